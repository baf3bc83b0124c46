/*
 * Adapts EditMemberActivity's foreground image picker launcher into an (Intent) -> Unit function
 * that launches whatever Intent it receives.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity

import android.content.Intent

internal class EditMemberForegroundPickerCallback(private val activity: EditMemberActivity) : Function1<Intent, Unit> {
    override fun invoke(it: Intent) {
        activity.launcherForgroundImagePicker.launch(it)
    }
}
