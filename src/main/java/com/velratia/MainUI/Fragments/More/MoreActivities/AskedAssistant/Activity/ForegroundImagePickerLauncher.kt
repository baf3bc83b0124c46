/*
 * Wraps RegisterNewCaseActivity as an (Intent) -> Unit function that passes each Intent to its
 * foreground image-picker launcher.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity

import android.content.Intent

internal class ForegroundImagePickerLauncher(private val activity: RegisterNewCaseActivity) : (Intent) -> Unit
{
    override fun invoke(it: Intent)
    {
        activity.launcherForgroundImagePicker.launch(it)
    }

}
