/*
 * Reply listing donation method owners, each with an id, a logo and an organization type id. The
 * string status fields start as empty strings rather than null, while the error and result lists
 * stay nullable.
 */
package com.velratia.MainUI.Data

import java.io.Serializable

class DonationMethodOwnerRespond {


    var success: String = ""

    var statusCode: String = ""

    var succcessMessage: String = ""

    var errorLst: List<RegistrationResponseModel.Status>? = null

    var resultData: List<ResultBean>? = null


    /**
     * Implements Serializable, unlike the enclosing reply.
     */
    class ResultBean :Serializable{

        var id: Int? = null


        var logo: String? = null


        var organizationTypeID: String? = null
    }
}
