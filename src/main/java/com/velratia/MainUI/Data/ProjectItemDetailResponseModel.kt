/*
 * Wraps one project detail, reusing the Projects type from ProjectDetailsResponseModelModified.
 */
package com.velratia.MainUI.Data

class ProjectItemDetailResponseModel {
    var resultData: ProjectDetailsResponseModelModified.ResultBean.Projects? = null
}
