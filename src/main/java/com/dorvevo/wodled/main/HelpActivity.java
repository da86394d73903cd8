/*
 * Shows a help list built from the help_titles string array. The first row opens a setup video in
 * an external app, and every other row opens HelpDetailActivity for that row's title and content.
 * The video link is chosen from the base activity's language index and DeviceManager.DEVICE_TYPE.
 * A feedback link composes an email to two support addresses, with a subject that carries the
 * phone's system version, brand, model, app name and version, plus stored connected-device info
 * when present.
 */
package com.dorvevo.wodled.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorvevo.library.commom.tools.SystemUtils;
import com.dorvevo.library.commom.tools.VersionUtil;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.TipsDialog;
import com.dorvevo.wodled.databinding.HelpActivityBinding;
import com.dorvevo.wodled.databinding.HelpItemBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HelpActivity extends BaseActivity {
    private static final String TAG = "HelpActivity";
    HelpActivityBinding mBinding;
    private static final String EMAIL_YFX = "support@mail.example";
    private static final String EMAIL_COOLED = "service@mail.example";
    private static final String YOUTUBE_URL_FOR_1664 = "https://www.youtube.com/watch?v=N7hN-RSu7x0";
    private static final String YOUKU_URL_FOR_1664 = "https://v.youku.com/v_show/id_XNTgyNTQxMjIyMA==.html?spm=a2hcb.playlsit.page.1";
    private static final String YOUTUBE_URL_FOR_1632 = "https://www.youtube.com/watch?v=_9sRU8leMxo";
    private static final String YOUKU_URL_FOR_1632 = "https://v.youku.com/v_show/id_XNTgzMDY2NTgzNg==.html?spm=a2hbt.13141534.1_2.d_0&scm=20140719.manual.114461.video_XNTgzMDY2NTgzNg==";

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = HelpActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.feedBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmail();
            }
        });
        // The number of title strings fixes the row count; each item stores array resource IDs and
        // the row index rather than resolved text, so row i reads entry i of both arrays.
        List<String> titles = Arrays.asList(CoolLED.getInstance().getResources().getStringArray(R.array.help_titles));
        Arrays.asList(CoolLED.getInstance().getResources().getStringArray(R.array.help_content));

        List<HelpItem> datas = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            datas.add(new HelpItem(R.array.help_titles, i, R.array.help_content, i));
        }

        HelpAdapter adapter = new HelpAdapter(this, datas, this);
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the video entry. Language index 9, which AboutUsActivity maps to zh-CN,
                // selects the YOUKU_ links and any other index selects the YOUTUBE_ links. Within
                // each pair the 1632 types, plain or password, get the 1632 video and every other
                // device type gets the 1664 video; for example index 0 with COOLEDS_1696_PASSWORD
                // yields YOUTUBE_URL_FOR_1664.
                if (position == 0) {
                    String urlForImageLandscapeOrs = null;
                    if (mLanguageDefault == 9) { //中文使用优酷
                        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD) {
                            urlForImageLandscapeOrs = YOUKU_URL_FOR_1632;
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696
                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD) {
                            urlForImageLandscapeOrs = YOUKU_URL_FOR_1664;
                        } else {
                            urlForImageLandscapeOrs = YOUKU_URL_FOR_1664;
                        }
                    } else {
                        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD) {
                            urlForImageLandscapeOrs = YOUTUBE_URL_FOR_1632;
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696
                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD) {
                            urlForImageLandscapeOrs = YOUTUBE_URL_FOR_1664;
                        } else {
                            urlForImageLandscapeOrs = YOUTUBE_URL_FOR_1664;
                        }
                    }
                    // The link goes to whatever app handles the view action, so the video plays
                    // outside this screen.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(urlForImageLandscapeOrs));
                    startActivity(intent);
                } else {
                    // The same position is passed as both the title index and the content index,
                    // so the detail page shows the matching entry of each array.
                    HelpDetailActivity.start(HelpActivity.this, R.array.help_titles, position, R.array.help_content, position);
                }
            }
        });
    }

    /**
     * Runs the default back handling and then also calls finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        // Both addresses are recipients of the same message.
        String[] addrs = new String[]{EMAIL_YFX, EMAIL_COOLED};
        intent.putExtra(Intent.EXTRA_EMAIL, addrs);
        String systemVersion = SystemUtils.getSystemVersion();
        String deviceBrand = SystemUtils.getDeviceBrand();
        String systemModel = SystemUtils.getSystemModel();
        String appVersion = VersionUtil.getVersionName(this);
        // Read from the app's stored strings under CONNECTED_DEVICE_INFO with a null default;
        // TextUtils.isEmpty treats null and an empty string alike, so only a non-empty value is
        // appended.
        String connectDiviceInfo = CoolLED.getInstance().readString("CONNECTED_DEVICE_INFO", null);

        if (TextUtils.isEmpty(connectDiviceInfo)) {
            // Parts are joined with underscores, except that the model and the app name are joined
            // directly; for example system 13, brand b, model m, app name App and version 2.1 give
            // Android__13_b_mApp_2.1, and stored info d adds _d.
            intent.putExtra(Intent.EXTRA_SUBJECT, "Android" + "__" + systemVersion + "_" + deviceBrand + "_" + systemModel + CoolLED.getInstance().string(R.string.app_name) + "_" + appVersion);
        } else {
            intent.putExtra(Intent.EXTRA_SUBJECT, "Android" + "__" + systemVersion + "_" + deviceBrand + "_" + systemModel + CoolLED.getInstance().string(R.string.app_name) + "_" + appVersion + "_" + connectDiviceInfo);
        }
        // Checks for a mail app before starting, and shows the can_not_use_email dialog when none
        // is installed.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            TipsDialog.showDialog(this, R.string.can_not_use_email);
        }
    }

    /**
     * Holds references, not text: title and content are array resource IDs, and titleId and
     * contentId are indexes into those arrays.
     */
    static class HelpItem {
        private int title;
        private int titleId;
        private int content;
        private int contentId;

        public HelpItem(int title, int titleId, int content, int contentId) {
            this.title = title;
            this.titleId = titleId;
            this.content = content;
            this.contentId = contentId;
        }
    }

    /**
     * List adapter that renders only the title of each HelpItem; it keeps the activity to get a
     * layout inflater for new rows.
     */
    static class HelpAdapter extends BaseAdapter<HelpItem> {
        private Activity mActivity;

        public HelpAdapter(Context context, Activity activity) {
            super(context);
            this.mActivity = activity;
        }

        public HelpAdapter(Context context, List<HelpItem> data, Activity activity) {
            super(context, data);
            this.mActivity = activity;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            HelpItemBinding binding;
            // Reuses a recycled row when one is given and recovers its binding from the view tag
            // set at creation, so new rows are inflated only when there is none to recycle.
            if (convertView == null) {
                // Inflated without a parent and without attaching, since the list adds the
                // returned view itself.
                binding = HelpItemBinding.inflate(mActivity.getLayoutInflater(), null, false);
                view = binding.getRoot();
                view.setTag(binding);
            } else {
                view = convertView;
                binding = (HelpItemBinding) view.getTag();
            }

            HelpItem item = getItem(position);
            // The row's text view is given the title array ID and the index of the entry to show.
            binding.tv.setTextByArrayAndIndex(item.title, item.titleId);

            return view;
        }
    }
}
