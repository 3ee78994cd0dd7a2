/*
 * Data-binding adapters that wire ViewPager2 pages to TabLayout tabs, load images from URLs, and
 * set image resources from layout XML. SVG URLs are loaded with Coil through a loader that has an
 * SVG decoder. Every other URL goes through Glide.
 */
package fr.gartania.adapter.brickadapter.bindingadapter

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.request.ImageResult

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.utils.ViewPager2ViewHeightAnimator

/**
 * The tab configurator does nothing, so the tabs serve as untitled page indicators for the
 * carousel.
 */
@BindingAdapter(value = ["app:carouselPager", "app:carouselAdapter"], requireAll = true)
fun bindViewPager(view: TabLayout, carouselPager: ViewPager2, carouselAdapter: BrickAdapter) {
    carouselPager.adapter = carouselAdapter
    TabLayoutMediator(view, carouselPager, true, true) { _, _ -> }.attach()
}

@BindingAdapter(value = ["app:imageUrl", "app:imagePlaceHolder"], requireAll = true)
fun loadImage(view: ImageView, imageUrl: String, imagePlaceHolder: Drawable) {
    // Any URL containing ".svg" anywhere goes to Coil. For other URLs Glide center-crops the image
    // and shows the placeholder both while loading and on error.
    if (imageUrl.contains(".svg")) loadSvgImage(view, imageUrl, imagePlaceHolder) else Glide.with(view.context).load(imageUrl).centerCrop().placeholder(imagePlaceHolder).apply(RequestOptions().error(imagePlaceHolder)).into(view)
}

fun loadSvgImage(
    view: ImageView,
    cardImageUrl: String,
    imagePlaceHolder: Drawable?
) {
    // A new ImageLoader with the SVG decoder is built on every call.
    val imageLoader = ImageLoader.Builder(view.context)
        .componentRegistry(
            ComponentRegistry.Builder()
                .add(
                    SvgDecoder(view.context)
                ).build()
        )
        .build()
    // The second crossfade call keeps crossfading on and sets its duration to 300 ms.
    val request = ImageRequest.Builder(view.context)
        .crossfade(true)
        .crossfade(300)
        .data(cardImageUrl)
        .error(imagePlaceHolder)
        .target(view)
        .listener(object : ImageRequest.Listener {
            override fun onCancel(request: ImageRequest) {
            }
            // Failures are only logged. The view shows the error drawable set above.
            override fun onError(request: ImageRequest, throwable: Throwable) {
                Log.d("SUBTAG", "Error -> ${throwable.message}")
            }
            override fun onStart(request: ImageRequest) {
            }

            override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                Log.d("SUBTAG", "Content image loaded")
            }
        })
        .build()

    imageLoader.enqueue(request)
}

@BindingAdapter(value = ["app:pagerViewHeightAnimator"])
fun bindViewPager(pager: ViewPager2, enable: Boolean) {
    // Passing false leaves the pager untouched, and nothing is detached.
    if(enable) ViewPager2ViewHeightAnimator().setViewPager2(pager)
}

@BindingAdapter(value = ["app:tabPager", "app:tabAdapter", "app:tabTitles"], requireAll = true)
fun bindViewPager(view: TabLayout, tabPager: ViewPager2, tabAdapter: BrickAdapter, tabTitles: List<String>) {
    tabPager.adapter = tabAdapter
    // tabTitles needs at least one entry per adapter item, or indexing here throws.
    TabLayoutMediator(view, tabPager, true, true) { tab, position -> tab.text = tabTitles[position] }.attach()
}

@BindingAdapter("android:imageRessource")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
