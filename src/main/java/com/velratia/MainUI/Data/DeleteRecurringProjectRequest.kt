/*
 * Request body listing the ids of recurring projects to delete.
 */
package com.velratia.MainUI.Data

class DeleteRecurringProjectRequest{

    var projectIds: List<Int>? = null

}
