/*
 * Holds a status and a list of ResultBean groups, each with a single organizationTypeName, paging
 * numbers and its OwnerDetails list. Every property is a nullable var that starts as null, and
 * there is no logic.
 */
package com.velratia.MainUI.Data

class PartnersResponseModelModified {
    var status: Int? = null
    /**
     * Both the list and each of its elements may be null, so iterating needs a null check on every
     * entry.
     */
    var data: List<ResultBean?>? = null

    class ResultBean {
        var organizationTypeId: Int? = null
        var organizationTypeName: String? = null
        var pageCount: Int? = null
        var pageNumber: Int? = null
        /**
         * Entries here may be null as well, the same as in data.
         */
        var owners: List<OwnerDetails?>? = null

        class OwnerDetails {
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
        }
    }
}
