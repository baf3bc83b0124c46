/*
 * Binds a fixed list of recurring-donation notes to RecyclerView rows, one note per row, showing
 * only the note's name in the language chosen at bind time. The adapter keeps the list it is given
 * and never changes it, so a caller that changes the list must notify the adapter itself.
 */
package com.velratia.MainUI.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velratia.MainUI.Data.RecurringDonationNotesResponse
import com.velratia.Utils.AppConstants
import com.velratia.databinding.NoteRowBinding

/**
 * The recurring-donation notes, one row each, in Arabic when the app language is Arabic and in
 * English otherwise.
 */
class NotesAdapter(val notes: List<RecurringDonationNotesResponse.ResultBean>) :
    RecyclerView.Adapter<NotesAdapter.NoteViewHolder>() {

    /**
     * Keeps the row binding so that binding a row reaches its text view directly.
     */
    inner class NoteViewHolder(val binding: NoteRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding = NoteRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoteViewHolder(binding)
    }

    /**
     * The language is checked on every bind against LANG_AR. Any other value shows the English
     * name, and a null name leaves the row empty.
     */
    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        holder.binding.tvRcNotes.text =
            if (AppConstants.current_lang == AppConstants.LANG_AR) notes[position].nameArabic else notes[position].nameEnglish
    }

    /**
     * One row per note; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return notes.size
    }
}
