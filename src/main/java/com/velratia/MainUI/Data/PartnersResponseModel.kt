/*
 * Holds a nested, all-nullable structure: a status and a list of ResultBean groups, each with an
 * organization type, paging numbers and its OwnerDetails list. Every property is a mutable var
 * that starts as null, so each level needs a null check before use.
 */
package com.velratia.MainUI.Data

class PartnersResponseModel {
    var status: Int? = null
    var data: List<ResultBean>? = null

   class ResultBean {
        var organizationTypeId: Int? = null
        var organizationTypeArabicName: String? = null
        var organizationTypeEnglishName: String? = null
        var pageCount: Int? = null
        var pageNumber: Int? = null
        /**
         * Both null and empty are possible here, so code walking owners must handle each case.
         */
        var owners: List<OwnerDetails>? = null

       class OwnerDetails(){
           var id: Int? = null
           var englishName: String? = null
           var arabicName: String? = null
           var email: String? = null
           var phone: String? = null
           var organizationTypeID: Int? = null
           var logo: String? = null
           var isActive: Boolean? = null
           var isDeleted: Boolean? = null
           var englishAboutOrganization: String? = null
           var englishOrganizationVision: String? = null
           var englishOrganizationGoal: String? = null
           var arabicOrganizationGoal: String? = null
           var enetSubcompanyID: Int? = null
           var admins: Int? = null
           var ownerNews: Int? = null
           var projects: Int? = null
           /**
            * Starts as null rather than false, as does isChecked below, so a test needs == true to
            * treat an unset value as unselected.
            */
           var isSelected: Boolean? = null
           var isChecked: Boolean? = null
       }
    }
}
