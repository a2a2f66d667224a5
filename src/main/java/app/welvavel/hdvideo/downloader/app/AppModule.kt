package app.welvavel.hdvideo.downloader.app

import org.koin.dsl.module

val appDBModule = module {
    // Koin keeps a single MyDataSource and resolves its constructor argument from this container.
    single { MyDataSource(get()) }
}
