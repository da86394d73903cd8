package com.dorvevo.wodled.light.coolled536;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.light.DrawActivity;

/**
 * Light tab of Device536Fragment: the saved 36 x 5 drawings (DrawIconFragment536) with an add
 * button (a new drawing in DrawActivity) and an edit button (the list's edit mode).
 */
public class LightFragment536 extends BaseFragment implements View.OnClickListener {

    DrawIconFragment536 drawIconFragment536;
    View mEditTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.light_fragment_536, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEditTv = view.findViewById(R.id.edit_tv);
        mEditTv.setOnClickListener(this);
        view.findViewById(R.id.add_tv).setOnClickListener(this);
        drawIconFragment536 = (DrawIconFragment536) getChildFragmentManager().findFragmentById(R.id.container);
        if (drawIconFragment536 == null) {
            drawIconFragment536 = new DrawIconFragment536();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, drawIconFragment536)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mEditTv = null;
    }

    /**
     * Called by DrawIconFragment536 after its list changed (position 2 is the drawings page): the
     * edit button shows only while there are drawings.
     */
    public void setAddAndEditBtnVisibility(int position) {
        if (mEditTv != null) {
            mEditTv.setVisibility(drawIconFragment536.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_tv:
                DrawActivity.start(getActivity(), DrawIconFragment536.DRAW_DATA_KEY, 36, 5);
                break;
            case R.id.edit_tv:
                drawIconFragment536.editAnimation();
                break;
            default:
                break;
        }
    }
}
