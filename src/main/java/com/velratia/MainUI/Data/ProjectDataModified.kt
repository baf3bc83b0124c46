/*
 * Holds one project's record: dates, Arabic and English names and descriptions, owner fields,
 * Double amounts, status, country and category names, a nested ProjectImages list and an
 * OwnerDetail. Every property is a nullable var that starts as null, except isSelected, which
 * starts as false.
 */
package com.velratia.MainUI.Data

class ProjectDataModified {

    var projectId: Int? = null
    var startDate: String? = null
    var endDate: String? = null
    /**
     * Typed Any? unlike arabicName, so a reader must check or cast it before using it as text.
     */
    var englishName: Any? = null
    var arabicName: String? = null
    var ownerLogo: String? = null
    var ownerArabicName: String? = null
    var ownerEnglishName: String? = null
    var totalAmount: Double? = null
    var amountCollected: Double? = null
    var remainingAmount: Double? = null
    var image: String? = null
    var ownerImage: String? = null
    var arabicDescription: String? = null
    var englishDescription: String? = null
    var youtubeVideoLink: String? = null
    var onlineCollected: Double? = null
    var cashCollected: Double? = null
    var projectStatus: Int? = null
    var isDeleted: Boolean? = null
    var countryEnglishName: String? = null
    var countryArabicName: String? = null
    var projectCategoryEnglishName: String? = null
    var projectCategoryArabicName: String? = null
    /**
     * Both the list and its entries may be null.
     */
    var projectImages: List<ProjectImages?>? = null
    var owner: OwnerDetail? = null
    var ownerId: Int? = null
    var projectCategoryId: Int? = null
    var IsActive: Int? = null
    var isSelected:Boolean? = false

    class ProjectImages {
        var id: String? = null
        var logo: String? = null

    }

    class OwnerDetail() {
        var id: String? = null
        var arabicName: String? = null
        var englishName: String? = null
        var IsActive: Boolean? = null
    }
}
