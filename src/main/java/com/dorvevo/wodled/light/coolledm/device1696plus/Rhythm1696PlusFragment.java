/*
 * Hosts a tabbed pager of rhythm pages whose count depends on a flag passed in the fragment
 * arguments. When the flag is set there are three pages (music, local mic, device mic), otherwise
 * two (music, local mic), and each case uses its own title array. newInstance stores the flag,
 * onCreate reads it back, and initView, called from onViewCreated once the binding exists, builds
 * the pages. Small nested types sit alongside: an index-and-image pair, a banner holder that shows
 * one image per item, and two empty event classes.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvevo.library.banner.holder.BannerViewHolder;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.FragmentAdapter;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.Rhythm1696PlusFragmentBinding;

import java.util.ArrayList;

public class Rhythm1696PlusFragment extends BaseFragment {
    /**
     * Argument key, prefixed with the class name so it stays distinct inside the bundle.
     */
    public static final String LOCAL_MIC_SUPPORTED = "Rhythm1696PlusFragment_LOCAL_MIC_SUPPORTED";

    /**
     * Defaults to false, so an instance built without arguments gets the two-page layout.
     */
    boolean isLocalMicSupported = false;

    Rhythm1696PlusFragmentBinding mBinding;

    public static Fragment newInstance(boolean isLocalMicSupported) {
        Fragment fragment = new Rhythm1696PlusFragment();
        Bundle args = new Bundle();
        args.putBoolean(LOCAL_MIC_SUPPORTED, isLocalMicSupported);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework keeps the arguments bundle across recreation, so the flag is restored
        // along with it; a missing key leaves the default false.
        if(getArguments() != null && getArguments().containsKey(LOCAL_MIC_SUPPORTED)){
            isLocalMicSupported = getArguments().getBoolean(LOCAL_MIC_SUPPORTED, false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = Rhythm1696PlusFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        if(isLocalMicSupported) {
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            fragmentList.add(new Music1696PlusFragment());
            fragmentList.add(new MicLocal1696PlusFragment());
            fragmentList.add(new MicDevice1696PlusFragment());

            // The child fragment manager ties the pages to this fragment's lifecycle, not to the
            // activity's.
            FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
            mBinding.viewPager.setAdapter(adapter);
            // A limit equal to the page count (3 or 2) keeps every page alive once created, so
            // switching tabs does not destroy and rebuild them.
            mBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
            // Titles are matched to pages by position, so the array order must follow the list
            // above.
            mBinding.tabLayout.setViewPager(mBinding.viewPager,getResources().getStringArray(R.array.rhythm_mode_one_title));
        }else{
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            fragmentList.add(new Music1696PlusFragment());
            fragmentList.add(new MicLocal1696PlusFragment());

            FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
            mBinding.viewPager.setAdapter(adapter);
            mBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
            // Same wiring as the three-page case, but with two pages and the second title array.
            mBinding.tabLayout.setViewPager(mBinding.viewPager,getResources().getStringArray(R.array.rhythm_mode_two_title));
        }
    }

    /**
     * Plain holder with public mutable fields: a position index and a drawable resource id.
     */
    public static class RhythmItem {
        public int index;
        public int imageId;

        public RhythmItem(int index, int imageId) {
            this.index = index;
            this.imageId = imageId;
        }
    }

    public static class ImageBanner implements BannerViewHolder<RhythmItem> {
        @Override
        public View createView(Context context, int position, RhythmItem data) {
            // Inflating with no parent means the root's layout attributes are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            ImageView imageView = view.findViewById(R.id.iv);
            imageView.setImageResource(data.imageId);
            return view;
        }
    }

    /**
     * Marker event with no fields; the type alone identifies it.
     */
    public static class StopMusicEvent{

    }

    public static class StopMicEvent{

    }
}
