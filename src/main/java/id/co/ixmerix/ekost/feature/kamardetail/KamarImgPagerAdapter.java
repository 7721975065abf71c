/*
 * Supplies the room photo pages for a ViewPager, inflating one image view per page and loading it
 * with Glide from a URL prefix plus the image name. An empty list still gives a single page, so
 * the pager shows the notfound drawable rather than nothing. Each page's root view is its own key
 * object: instantiateItem adds and returns it, isViewFromObject matches it by identity and
 * destroyItem removes it.
 */
package id.co.ixmerix.ekost.feature.kamardetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.utils.Constants;

import java.util.List;

public class KamarImgPagerAdapter extends PagerAdapter {

    private LayoutInflater layoutInflater;
    private List<String> imagesList;
    private Context context;
    private Integer[] images = {R.drawable.notfound, R.drawable.notfound, R.drawable.notfound};
    private Constants constants;
    private String urlimage;


    public KamarImgPagerAdapter(Context context, List<String> imagesList) {
        this.context = context;
        this.imagesList = imagesList;
        constants = new Constants();

    }

    @Override
    public int getCount() {
        Log.i(KamarImgPagerAdapter.class.getSimpleName(), String.valueOf(imagesList.size()));
        // Show a single placeholder page when there are no images
        if(imagesList.size()==0){
            return 1;
        }
        return imagesList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.pager_image_kamar, null);
        ImageView imageView = view.findViewById(R.id.iv_pager_img_kamar);

        // With no images, Glide is given the drawable's resource id as text, and the notfound
        // drawable, set as both placeholder and error image, fills the page.
        if(imagesList.size()==0){
            urlimage = String.valueOf(R.drawable.notfound);
        } else{
            // The prefix comes from the ekost.imageUrl system property when it is set, else from a
            // built-in default; the image name is appended as is, so a.jpg becomes the prefix
            // followed by a.jpg.
            urlimage = System.getProperty("ekost.imageUrl", "https://apps.roomhub.example/img/load/120/120/crop/") + imagesList.get(position);
        }
        Glide.with(context)
                .load(urlimage)
                .error(R.drawable.notfound)
                .placeholder(R.drawable.notfound)
                .dontAnimate()
                .fitCenter()
                .into(imageView);
        ViewPager vp = (ViewPager) container;
        vp.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);

    }
}
