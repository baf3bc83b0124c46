/*
 * Relays a country tap to ProjectFragment: the position is stored as selectedCountryIndex before
 * filterclassifications runs with it.
 */
package com.velratia.MainUI.Fragments.Project

import com.velratia.MainUI.Fragments.Project.Adapter.FilterListCountryAdapter

internal class CountryFilterListener42(private val fragment: ProjectFragment) :
    FilterListCountryAdapter.OnCountryClickListener {
    override fun onClickCountry(position: Int) {
        fragment.selectedCountryIndex = position
        fragment.filterclassifications()
    }
}
