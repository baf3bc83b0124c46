/*
 * Wraps RegisterNewCaseActivity as an (Intent) -> Unit function that passes each Intent to its
 * background image-picker launcher.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity

import android.content.Intent

internal class BackgroundImagePickerLauncher(private val activity: RegisterNewCaseActivity) : (Intent) -> Unit
{
    override fun invoke(it: Intent)
    {
        activity.launcherBackgroundImagePicker.launch(it)
    }

}
