// Stand-in for the mapper that the data-binding compiler generates in each app: DataBindingUtil creates it
// and asks it, and through it the app's mapper and that mapper's dependencies, for each binding.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.welvavel.hdvideo.downloader.DataBinderMapperImpl());
    }
}
