/*
 * A ConstraintLayout that fills itself with the tutorial-download layout as soon as it is created.
 * Each of its three constructors ends in init, so the binding is set before any caller can touch
 * it.
 */
package app.welvavel.hdvideo.downloader.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.welvavel.hdvideo.downloader.databinding.LayoutTutorialDownloadBinding

class LayoutTutorialDownload : ConstraintLayout {
    /**
     * Assigned only in init, which every constructor calls, so it is never read uninitialised once
     * construction finishes.
     */
    lateinit var binding: LayoutTutorialDownloadBinding
    constructor(context: Context) : super(context){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context)
    }


    private fun init(context: Context){
        // attachToRoot is true, so the inflated views become direct children of this layout.
        binding = LayoutTutorialDownloadBinding.inflate(LayoutInflater.from(context),this,true)

    }
}
