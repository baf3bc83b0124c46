/*
 * Drives the aid-seeker screens reached from the More tab: sign-in by civil ID and file number,
 * activation, registering a new case, and the seeker home with its family, document, follow-up,
 * edit, deactivate and logout screens. Most screens are reached by writing the prefs that a
 * sign-in leaves and building the activity, as seekerHome() and familyScreen() do, then following
 * the intents that taps start. Forms are checked in field order, so each step list fills one field
 * and expects the next message. After each save, the record on the stub server is read back
 * through ApiClient.
 */
package com.velratia

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.AddFamilyMemberActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.AskedAssistantLoginActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.CivilIdActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.DialogEditFamilyMemberActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.EditMemberActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.FollowUpStatusActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.HomeAssistantActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.RegisterNewCaseActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.UploadDocumentActivity
import com.velratia.Utils.MySharedPreferences
import com.velratia.databinding.ActivityAddFamilyMemberBinding
import com.velratia.databinding.ActivityCivilIdBinding
import com.velratia.databinding.ActivityFollowUpStatusBinding
import com.velratia.databinding.ActivityHomeAssistantBinding
import com.velratia.databinding.ActivityRegisterNewCaseBinding
import com.velratia.databinding.ActivityUploadDocumentNewBinding
import com.velratia.databinding.DlgUpdateFamilyMemberDataBinding
import com.velratia.databinding.FragmentAskedAssistantBinding
import com.velratia.webApi.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The aid-seeker screens, reached from the More tab's "Asked assistant" card, against the stub server. */
class AskedAssistantTest : MoreTestBase() {

    /** The sign-in screen as the More card opens it. */
    private fun signInScreen() = open({ it.crdAskedassistant }, AskedAssistantLoginActivity::class.java)

    /** What a sign-in of seeker 5001 (Ahmad, with two dependants) leaves, then the seeker home once loaded. */
    private fun seekerHome(): Pair<HomeAssistantActivity, ActivityHomeAssistantBinding> {
        // These four prefs are what a successful sign-in of seeker 5001 writes, so the home screen
        // opens without going through the sign-in screen.
        prefs.putBoolean(MySharedPreferences.KEY_IS_ASSISTANT_LOGIN, true)
        prefs.putString(MySharedPreferences.KEY_CIVIL_ID, "289010112345")
        prefs.putString(MySharedPreferences.KEY_FILE_NUMBER, "5001")
        prefs.putString(MySharedPreferences.KEY_MEMBER_FULL_NAME, "Ahmad Khalid Al-Salem")
        val home = Robolectric.buildActivity(HomeAssistantActivity::class.java).setup().get()
        val page = views(home, ActivityHomeAssistantBinding::bind)
        // tvEditMainMemeber turning enabled is the sign that the seeker details have reached the
        // home screen.
        waitUntil { page.tvEditMainMemeber.isEnabled }
        return home to page
    }

    /**
     * Reads seeker 5001's record directly from the server, so assertions see what was stored
     * rather than what a screen shows; each !! fails the test on an empty reply.
     */
    private fun seekerOnServer() = ApiClient.create().getSeekerAndFamilyDetails("289010112345", "5001")!!.execute().body()!!.result!!

    @Test
    fun signInChecksTheNumbersThenOpensTheSeekerHome() {
        val screen = signInScreen()
        val form = views(screen, FragmentAskedAssistantBinding::bind)
        // An 11-digit civil ID fails the civil check; with 12 digits and no file number, the file
        // check fails next.
        form.etCivilNo.setText("28901011234")
        form.tvEntry.performClick()
        assertEquals(app.getString(R.string.civilValidation), snackbar(screen))
        form.etCivilNo.setText("289010112345")
        form.tvEntry.performClick()
        assertEquals(app.getString(R.string.fileValidation), snackbar(screen))

        // A wrong pair ends the progress with the server's own message.
        form.etFileNo.setText("9999")
        // The server is called only once both local checks pass.
        form.tvEntry.performClick()
        waitUntil { form.llProgress.visibility == View.GONE }
        assertEquals("The civil ID or file number is wrong", toast())
        assertNull(shadowOf(screen).nextStartedActivity)

        form.etFileNo.setText("5001")
        form.tvEntry.performClick()
        // A successful sign-in finishes this screen, starts the seeker home and writes the
        // seeker's name and file number to prefs.
        waitUntil { screen.isFinishing }
        assertEquals(HomeAssistantActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("Ahmad Khalid Al-Salem", prefs.getString(MySharedPreferences.KEY_MEMBER_FULL_NAME))
        assertEquals("5001", prefs.getString(MySharedPreferences.KEY_FILE_NUMBER))
    }

    @Test
    fun anInactiveSeekerIsActivatedThenSignedInToTheFamilyScreen() {
        val screen = signInScreen()
        val form = views(screen, FragmentAskedAssistantBinding::bind)
        form.etCivilNo.setText("290020223456")
        form.etFileNo.setText("5002")
        form.tvEntry.performClick()
        // Seeker 5002's account is inactive, so a dialog asks whether to activate it, and tapping
        // yes activates it and signs in.
        waitUntil { form.llProgress.visibility == View.GONE }
        tapInDialog(R.id.tvYes)
        waitUntil { screen.isFinishing }
        assertEquals("Your account has been activated", toast())
        // Fatima has no dependants, so she is sent to add them.
        assertEquals(AddFamilyMemberActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun forgotFileNumberShowsTheServersAnswer() {
        views(signInScreen(), FragmentAskedAssistantBinding::bind).tvForgotFileNumbe.performClick()
        // The answer arrives from the server asynchronously, so the test waits for any toast and
        // compares only its start.
        waitUntil { toast() != null }
        assertTrue(toast()!!.startsWith("Please call 1800000"))
    }

    /**
     * The steps of a new case, once the form's lists are in: each fills what the previous check
     * asked for, and the next check then speaks. The first nineteen reach the help type.
     * Changing the governorate drops the region chosen for the previous one.
     */
    private fun newCaseSteps(screen: RegisterNewCaseActivity, form: ActivityRegisterNewCaseBinding): List<Pair<() -> Unit, Int>> {
        // The nationality and governorate spinners hold only a placeholder until their server
        // lists arrive.
        waitUntil { (form.spinnerNationality.getItems<Any>()?.size ?: 0) > 1 && (form.spinnerGovernorate.getItems<Any>()?.size ?: 0) > 1 }
        // Each pair is an action and the message the next save tap should show. For example, once
        // a first name and English full name are set, the nationality check fails. One governorate
        // is chosen and then replaced, so the region is asked for again. A rent or salary of "."
        // is refused with the same message as an empty value.
        return listOf(
            {} to R.string.FirstNameValidation,
            { form.etFirstName.setText("Salem"); form.etFullNameEng.setText("Salem Ali") } to R.string.nationalityValidation,
            { choose(form.spinnerNationality, "Kuwaiti") } to R.string.mobileNumberValidation,
            { form.etMobileNumber.setText("96560000009") } to R.string.socialStatusValidation,
            { choose(form.spinnerSocialStatus, "Married") } to R.string.dateOfBirthValidation,
            { pickDate(form.flDate, 1990, 3, 7) } to R.string.governoRateValidation,
            { choose(form.spinnerGovernorate, "Hawalli"); waitUntil { (form.spinnerRegion.getItems<Any>()?.size ?: 0) > 1 } } to R.string.regionValidation,
            { choose(form.spinnerRegion, "Salmiya") } to R.string.pieceValidation,
            { choose(form.spinnerGovernorate, "Capital"); waitUntil { "Kuwait City" in form.spinnerRegion.getItems<Any>() } } to R.string.regionValidation,
            { choose(form.spinnerRegion, "Kuwait City") } to R.string.pieceValidation,
            { form.edBlock.setText("4") } to R.string.streetValidation,
            { form.etStreet.setText("12") } to R.string.houseNumberValidation,
            { form.ethouseNumber.setText("11223344") } to R.string.houseRentValidation,
            { form.ethouseRent.setText(".") } to R.string.houseRentValidation,
            { form.ethouseRent.setText("200") } to R.string.backgroundValidation,
            { pickImage(screen, form.imvBackground) } to R.string.foregroundValidation,
            { pickImage(screen, form.imvForGround) } to R.string.AcknoledgeValidation,
            { form.cb.isChecked = true } to R.string.helpValidation,
            { choose(form.spinnerHelpType, "Rent support") } to R.string.privateSectorValidation,
            { choose(form.spinnerPrivateSector, "Private sector") } to R.string.employerNameValidation,
            { form.etEmployerName.setText("Gulf Foods") } to R.string.houseoccupationValidation,
            { choose(form.spinnerOccupation, "Driver") } to R.string.MonthlySalarytValidation,
            { form.etMonthlySalary.setText(".") } to R.string.MonthlySalarytValidation,
        )
    }

    @Test
    fun aNewCaseOfAnApplicantNotWorkingKeepsItsHelpType() {
        val screen = Robolectric.buildActivity(RegisterNewCaseActivity::class.java,
            Intent(app, RegisterNewCaseActivity::class.java).putExtra("CIVILID", "299010166666")).setup().get()
        val form = views(screen, ActivityRegisterNewCaseBinding::bind)
        // take(19) stops after the help type is chosen and leaves the work fields empty; imvIswork
        // then marks the applicant as not working, and the save goes through without those fields.
        newCaseSteps(screen, form).take(19).forEach { it.first() }
        form.imvIswork.performClick()
        form.tvSignIn.performClick()
        waitUntil { screen.isFinishing }
        // The case is read back under file number 5003, and its help type must still be 2.
        val case = ApiClient.create().getSeekerAndFamilyDetails("299010166666", "5003")!!.execute().body()!!.result!!
        assertEquals(2, case.hdHelp1)
    }

    @Test
    fun aNewCaseIsCheckedInOrderThenRegistered() {
        val login = signInScreen()
        views(login, FragmentAskedAssistantBinding::bind).tvRegisterNewCase.performClick()
        // CivilIdActivity checks the civil ID itself, refusing this 7-digit value before anything
        // opens.
        val civil = started(login, CivilIdActivity::class.java)
        val civilForm = views(civil, ActivityCivilIdBinding::bind)
        civilForm.etCivilNo.setText("2990101")
        civilForm.tvStartNow.performClick()
        assertEquals(app.getString(R.string.civilValidation), snackbar(civil))
        civilForm.etCivilNo.setText("299010155555")
        civilForm.tvStartNow.performClick()

        val screen = started(civil, RegisterNewCaseActivity::class.java)
        val form = views(screen, ActivityRegisterNewCaseBinding::bind)
        assertEquals("299010155555", form.etCivilNo.text.toString())
        // Each step fills a field, taps save and must see exactly its message, which proves the
        // checks run in this order.
        for ((fill, message) in newCaseSteps(screen, form)) {
            fill()
            form.tvSignIn.performClick()
            assertEquals(app.getString(message), snackbar(screen))
        }
        // A numeric salary clears the last check, and the case is sent to the server.
        form.etMonthlySalary.setText("300")
        form.tvSignIn.performClick()
        waitUntil { screen.isFinishing }
        assertEquals(app.getString(R.string.registerSuccess), toast())
        // The registered civil ID is kept in prefs after the screen finishes.
        assertEquals("299010155555", prefs.getString(MySharedPreferences.KEY_CIVIL_ID))
    }

    @Test
    fun seekerHomeOpensItsScreensOnceTheDetailsAreIn() {
        val (home, page) = seekerHome()
        // Each home button starts its own screen; nextStartedActivity removes the intent it
        // returns, so each check sees only the latest tap.
        for ((button, screen) in listOf(page.tvAddoreditfamilyMember to AddFamilyMemberActivity::class.java, page.tvUpload to UploadDocumentActivity::class.java,
                page.tvFollowUpStatus to FollowUpStatusActivity::class.java, page.tvEditMainMemeber to EditMemberActivity::class.java)) {
            button.performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun mainMemberIsEditedAndSaved() {
        val (home, page) = seekerHome()
        page.tvEditMainMemeber.performClick()
        val screen = started(home, EditMemberActivity::class.java)
        val form = views(screen, ActivityRegisterNewCaseBinding::bind)
        // The edit screen reuses the new-case layout and fills it with the stored seeker once the
        // nationality list is in.
        waitUntil { (form.spinnerNationality.getItems<Any>()?.size ?: 0) > 1 }
        assertEquals("Ahmad", form.etFirstName.text.toString())
        assertEquals("Salmiya", form.spinnerRegion.text.toString())
        assertEquals("1/1/1989", form.TvBirthDate.text.toString())

        // Blanking the first name brings the first-name check back before anything is sent.
        form.etFirstName.setText("")
        form.tvSignIn.performClick()
        assertEquals(app.getString(R.string.FirstNameValidation), snackbar(screen))
        form.etFirstName.setText("Ahmed")
        choose(form.spinnerRegion, "Kuwait City")
        pickImage(screen, form.imvForGround)
        form.tvSignIn.performClick()
        waitUntil { screen.isFinishing }
        assertEquals(app.getString(R.string.Data_updated_successfully), toast())
        val saved = seekerOnServer()
        assertEquals("Ahmed", saved.firstName)
        // The changed region is stored in the seeker address's city field.
        assertEquals(11, saved.seekerAddress!!.city)
        // The new front image replaces the stored one, so the saved URL no longer ends with the
        // old file name.
        assertFalse(saved.mainSeekerDocs!!.FrontCopyImageURL!!.endsWith("/images/civil-front.png"))
    }

    @Test
    fun familyMemberIsCheckedValidatedAndAdded() {
        val (home, homePage) = seekerHome()
        homePage.tvAddoreditfamilyMember.performClick()
        val screen = started(home, AddFamilyMemberActivity::class.java)
        val page = views(screen, ActivityAddFamilyMemberBinding::bind)
        // Seeker 5001 starts with two family members.
        waitUntil { page.rvFamilyMember.adapter?.itemCount == 2 }
        assertEquals("Mona Ali", text(rows(page.rvFamilyMember)[0], R.id.etFamilyMemberName))

        page.tvAddfamilyMember.performClick()
        // The 10-digit civil ID set in these steps passes the local check and fails only on the
        // server, as shown below.
        val steps = listOf<Pair<() -> Unit, Int>>(
            {} to R.string.NameValidation,
            { page.etFamilyMemberName.setText("Laila Ahmad") } to R.string.civilValidation,
            { page.etFamilyMemberCivilNo.setText("3180101123") } to R.string.socialStatusValidation,
            { choose(page.spinnerSocialStatus, "Single") } to R.string.dateOfBirthValidation,
            { pickDate(page.flDate, 2018, 1, 1) } to R.string.backgroundValidation,
            { pickImage(screen, page.imvBackground) } to R.string.foregroundValidation,
        )
        for ((fill, message) in steps) {
            fill()
            page.tvUploadAndSave.performClick()
            assertEquals(app.getString(message), snackbar(screen))
        }
        // A relationship is picked for this save, and after the final save the cleared form shows
        // its placeholder again.
        choose(page.spinnerRelationShipStatus, "Daughter")
        pickImage(screen, page.imvForGround)
        // The server refuses a civil ID that is not 12 digits, and its message is shown.
        page.tvUploadAndSave.performClick()
        waitUntil { toast() != null }
        assertEquals("The civil ID must have 12 digits", toast())

        page.tvAddfamilyMember.performClick()
        // Tapping add again keeps the earlier values, since only the civil ID is typed again
        // before resending.
        page.etFamilyMemberCivilNo.setText("318010112345")
        page.tvUploadAndSave.performClick()
        waitUntil { page.rvFamilyMember.adapter?.itemCount == 3 }
        assertEquals(app.getString(R.string.Data_inserted_successfully), toast())
        // The new member is the third entry on the server, at index 2.
        assertEquals("Laila Ahmad", seekerOnServer().seekerFamilyDetails[2].familyMemberName)
        // The cleared form no longer shows the relationship that it will not send.
        assertEquals(app.getString(R.string.RelationshipStatus), page.spinnerRelationShipStatus.text.toString())
    }

    /** Seeker 5001's family screen, opened directly, once its two members are listed. */
    private fun familyScreen(): Pair<AddFamilyMemberActivity, ActivityAddFamilyMemberBinding> {
        prefs.putString(MySharedPreferences.KEY_CIVIL_ID, "289010112345")
        prefs.putString(MySharedPreferences.KEY_FILE_NUMBER, "5001")
        // Unlike seekerHome(), only the civil ID and file number are written before the family
        // screen is built.
        val screen = Robolectric.buildActivity(AddFamilyMemberActivity::class.java).setup().get()
        val page = views(screen, ActivityAddFamilyMemberBinding::bind)
        waitUntil { page.rvFamilyMember.adapter?.itemCount == 2 }
        return screen to page
    }

    @Test
    fun aFamilyMemberAddedWithoutARelationshipIsListedAndOpensForEditing() {
        val (screen, page) = familyScreen()
        page.tvAddfamilyMember.performClick()
        page.etFamilyMemberName.setText("Laila Ahmad")
        page.etFamilyMemberCivilNo.setText("318010112345")
        choose(page.spinnerSocialStatus, "Single")
        pickDate(page.flDate, 2018, 1, 1)
        pickImage(screen, page.imvBackground)
        pickImage(screen, page.imvForGround)
        page.tvUploadAndSave.performClick()
        waitUntil { page.rvFamilyMember.adapter?.itemCount == 3 }
        // No relationship was picked, so the new row shows an empty relationship, and the edit
        // form below shows its placeholder.
        assertEquals("", text(rows(page.rvFamilyMember)[2], R.id.spinnerRelationShipStatus))

        rows(page.rvFamilyMember)[2].findViewById<View>(R.id.tvUpdate).performClick()
        val form = views(started(screen, DialogEditFamilyMemberActivity::class.java), DlgUpdateFamilyMemberDataBinding::bind)
        assertEquals(app.getString(R.string.RelationshipStatus), form.spinnerRelationShipStatus.text.toString())
    }

    @Test
    fun familyMemberIsEditedAndDeleted() {
        val (screen, page) = familyScreen()

        rows(page.rvFamilyMember)[1].findViewById<View>(R.id.tvUpdate).performClick()
        val edit = started(screen, DialogEditFamilyMemberActivity::class.java)
        val form = views(edit, DlgUpdateFamilyMemberDataBinding::bind)
        assertEquals("Omar Ahmad", form.etFamilyMemberName.text.toString())
        // The member's two image URIs fill asynchronously, and the test waits for both before
        // saving.
        waitUntil { edit.uriBackground.isNotEmpty() && edit.uriForeground.isNotEmpty() }
        form.etFamilyMemberName.setText("Omar Ahmad Al-Salem")
        form.tvUpdate.performClick()
        waitUntil { edit.isFinishing }
        assertEquals(app.getString(R.string.Data_updated_successfully), toast())
        assertEquals("Omar Ahmad Al-Salem", seekerOnServer().seekerFamilyDetails[1].familyMemberName)

        // Deleting the first member leaves only the other, whose civil ID is then read from the
        // server.
        rows(page.rvFamilyMember)[0].findViewById<View>(R.id.tvDelete).performClick()
        waitUntil { page.rvFamilyMember.adapter?.itemCount == 1 }
        assertEquals(listOf("315090912345"), seekerOnServer().seekerFamilyDetails.map { it.familyMemberCivilId })
    }

    @Test
    fun additionalDocumentIsCheckedUploadedAndDeleted() {
        val (home, homePage) = seekerHome()
        homePage.tvUpload.performClick()
        val screen = started(home, UploadDocumentActivity::class.java)
        val page = views(screen, ActivityUploadDocumentNewBinding::bind)
        // One document is already stored, and the screen shows the case's registration date.
        waitUntil { page.rvDocList.adapter?.itemCount == 1 }
        assertEquals("01/02/2024", page.etDateOfReg.text.toString())
        assertEquals("Salary certificate", text(rows(page.rvDocList)[0], R.id.spinnerDocTypes))

        page.tvAddDocument.performClick()
        // Saving with no type and no image fails first on the type and then, once a type is
        // chosen, on the image.
        page.tvUploadAndSave.performClick()
        assertEquals(app.getString(R.string.DocTypeValidation), snackbar(screen))
        choose(page.spinnerDocTypes, "Rent contract")
        page.tvUploadAndSave.performClick()
        assertEquals(app.getString(R.string.imageValidation), snackbar(screen))
        pickImage(screen, page.imvBackground)
        page.tvUploadAndSave.performClick()
        waitUntil { page.rvDocList.adapter?.itemCount == 2 }
        assertEquals(app.getString(R.string.Data_inserted_successfully), toast())
        assertEquals("Rent contract", text(rows(page.rvDocList)[1], R.id.spinnerDocTypes))

        // Deleting the first document leaves the new one at index 0.
        rows(page.rvDocList)[0].findViewById<View>(R.id.tvDelete).performClick()
        waitUntil { page.rvDocList.adapter?.itemCount == 1 }
        assertEquals(app.getString(R.string.Data_deleted_successfully), toast())
        assertEquals("Rent contract", text(rows(page.rvDocList)[0], R.id.spinnerDocTypes))
    }

    @Test
    fun followUpShowsTheCaseHistoryOrThatTheFileIsSaved() {
        val (home, homePage) = seekerHome()
        homePage.tvFollowUpStatus.performClick()
        val page = views(started(home, FollowUpStatusActivity::class.java), ActivityFollowUpStatusBinding::bind)
        waitUntil { page.etDateOfReg.text.isNotEmpty() }
        assertEquals("01/02/2024", page.etDateOfReg.text.toString())
        assertEquals("Rent support", page.etHelpTypeName.text.toString())
        assertEquals("Helping Hands Committee", page.etCharityName.text.toString())
        // Choosing the second help-type entry shows that entry's charity comment.
        choose(page.spinnerHelpTypes, page.spinnerHelpTypes.getItems<Any>()[1].toString())
        assertEquals("Under review.", page.etCharityComment.text.toString())

        // A case with no history yet only says the file is saved.
        prefs.putString(MySharedPreferences.KEY_CIVIL_ID, "290020223456")
        prefs.putString(MySharedPreferences.KEY_FILE_NUMBER, "5002")
        val fresh = views(Robolectric.buildActivity(FollowUpStatusActivity::class.java).setup().get(), ActivityFollowUpStatusBinding::bind)
        waitUntil { fresh.etDateOfReg.text.isNotEmpty() }
        // For a case with no history the details block is hidden, and a dialog says that the file
        // is saved.
        assertEquals(View.GONE, fresh.llHelpDetails.visibility)
        assertEquals(app.getString(R.string.Yourfilehasbeensaved), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun seekerDeactivatesTheAccount() {
        val (home, page) = seekerHome()
        page.tvDeactivate.performClick()
        // The confirmation dialog's yes button sends the deactivation.
        tapInDialog(R.id.tvYes)
        waitUntil { home.isFinishing }
        // Deactivation clears the civil ID and the assistant login flag, and finishes the home
        // screen.
        assertEquals("", prefs.getString(MySharedPreferences.KEY_CIVIL_ID))
        assertFalse(prefs.getBoolean(MySharedPreferences.KEY_IS_ASSISTANT_LOGIN))
        // The server now holds the account as inactive, so signing in again asks to activate it.
        assertEquals(0, ApiClient.create().askedAssistantLogin("289010112345", "5001")!!.execute().body()!!.result!!.mainMemberStatus)
    }

    @Test
    fun seekerLogsOut() {
        val (home, page) = seekerHome()
        // The header's profile icon logs the seeker out: it returns to the sign-in screen,
        // finishes home and clears the file number and login flag.
        page.header.imvProfile.performClick()
        assertEquals(AskedAssistantLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
        assertEquals("", prefs.getString(MySharedPreferences.KEY_FILE_NUMBER))
        assertFalse(prefs.getBoolean(MySharedPreferences.KEY_IS_ASSISTANT_LOGIN))
    }
}
