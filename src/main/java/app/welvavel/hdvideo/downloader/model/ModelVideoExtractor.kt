/*
 * Holds one extracted video link: its URL plus optional duration, size, thumbnail, dimensions and
 * title.
 */
package app.welvavel.hdvideo.downloader.model

data class ModelVideoExtractor(val url : String,var duration : String? =null,val size : Long? = null,val thumbUrl : String? = null,val width : Int? = null,val height : Int? = null,var title : String? = null)
