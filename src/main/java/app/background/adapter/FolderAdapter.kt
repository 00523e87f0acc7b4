/*
 * Lists image folders. Each row shows the folder name with its image count, a path line, the first
 * image as a cover, and a mark on the selected row. A click goes through ItemClickListener, which
 * sets selectedPosition, rebinds every row and reports the folder to the Callback. The folder list
 * is only read here.
 */
package app.background.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.background2.LayoutIds
import app.background2.ViewIds
import app.background.model.ImageFolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class FolderAdapter(
    private val context: Context,
    private val folders: List<ImageFolder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts at 0, so the first folder is marked before any click.
     */
    var selectedPosition: Int = 0
    /**
     * Optional: when it is null, a click still moves the mark but reports nothing.
     */
    var callback: Callback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.adapter_folder, parent, false)
        return FolderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val folderViewHolder = holder as FolderViewHolder
        val folder = folders[position]
        val images = folder.images

        if (selectedPosition == position) {
            folderViewHolder.selectView.visibility = View.VISIBLE
        } else {
            folderViewHolder.selectView.visibility = View.GONE
        }

        // For an empty folder, this bind only clears the cover image.
        if (images.isNotEmpty()) {
            folderViewHolder.nameText.text = folder.folderName + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 142) + images.size + ")"
            // Row 0 shows a fixed string. Other rows cut the first image's path at the first match
            // of the folder name, so "/a/b/Camera/x.jpg" with "Camera" gives "/a/b/" and then
            // "/a/b/Camera". A null path gives just the name.
            folderViewHolder.pathText.text = if (position == 0) {
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 191)
            } else {
                // part of the first image's path before the folder name, then the folder name
                (images[0].path?.split(folder.folderName)?.get(0) ?: "") + folder.folderName
            }
            // DiskCacheStrategy.ALL keeps both the source and the transformed image in the disk
            // cache.
            Glide.with(context)
                .load(images[0].path)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(folderViewHolder.imageView)
        } else {
            folderViewHolder.imageView.setImageBitmap(null)
        }

        folderViewHolder.itemView.setOnClickListener(ItemClickListener(this, folderViewHolder, folder))
    }

    override fun getItemCount(): Int = folders.size

    interface Callback {
        fun onFolderSelected(folder: ImageFolder)
    }

    inner class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The findViewById results are asserted non-null, so a layout without these ids fails when
         * the holder is created.
         */
        val imageView: ImageView = itemView.findViewById(ViewIds.iv_image)!!
        val selectView: ImageView = itemView.findViewById(ViewIds.iv_select)!!
        val nameText: TextView = itemView.findViewById(ViewIds.tv_folder_name)!!
        val pathText: TextView = itemView.findViewById(ViewIds.tv_folder_path)!!
    }
}
