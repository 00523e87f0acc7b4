/*
 * Groups gallery items under a folder name. As a data class, its equality compares both the name
 * and the list.
 */
package app.background.model

data class ImageFolder(val folderName: String, val images: List<GalleryItem>)
