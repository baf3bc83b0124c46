/*
 * Forwards a tapped category position to ProjectFragment, setting selectedIndex before
 * filterclassifications so the filter uses the latest selection.
 */
package com.velratia.MainUI.Fragments.Project

import com.velratia.MainUI.Fragments.Project.Adapter.FilterListProjectTypeAdapter

internal class CategoryFilterListener51(private val fragment: ProjectFragment) :
    FilterListProjectTypeAdapter.OncategoryClickListener {
    override fun onClickCategory(position: Int) {
        fragment.selectedIndex = position
        fragment.filterclassifications()
    }
}
