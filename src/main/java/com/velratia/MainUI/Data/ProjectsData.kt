/*
 * Plain holder of a title and an image reference, exposed through Java-style getters and setters
 * over private fields that both start null.
 */
package com.velratia.MainUI.Data

class ProjectsData {
    private var title: String? = null
    private var item_image: String? = null

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getItem_image(): String? {
        return item_image
    }

    fun setItem_image(item_image: String?) {
        this.item_image = item_image
    }
}
