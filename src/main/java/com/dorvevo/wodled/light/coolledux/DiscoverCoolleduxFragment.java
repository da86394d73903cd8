/*
 * Builds the discover grid of feature tiles in three columns and opens the matching activity when
 * a tile is tapped. Which tiles appear depends on the display size in DeviceManager.DEVICE_ROW and
 * DEVICE_COLUMN and on the main activity's language flag. The list is rebuilt by updateView on
 * every resume and on device-connect and device-type events handled on the main thread. initView
 * must run before updateView, because it creates the mAdapter that updateView clears and refills.
 * Both read mMainActivity, which is set in onAttach. Each tile carries a type constant that
 * checkItemClicked maps to an activity, and the editing features first clear DataCoolleduxManager.
 */
package com.dorvevo.wodled.light.coolledux;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DiscoverCoolleduxFragmentBinding;
import com.dorvevo.wodled.databinding.DiscoverItemBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现模块
 */
public class DiscoverCoolleduxFragment extends BaseFragment {

	/**
	 * Tag passed to CLog in the event handlers.
	 */
	private static final String TAG = "DiscoverCoolleduxFragment";

	/**
	 * Tile type ids. They only need to be distinct, because checkItemClicked matches them with
	 * equality.
	 */
	private final static int TEXT = 1;
	private final static int DRAW = 2;
	private final static int ANIMATION = 3;
	private final static int TEMPLATE = 4;
	private final static int DYNAMIC_TEXT = 5;
	private final static int RHYTHM = 6;
	private final static int TIMER_SWITCH = 7;
	private final static int ALARM_CLOCK = 8;
	private final static int REMINDER = 9;
	private final static int COUNTDOWN = 10;
	private final static int STOPWATCH = 11;
	private final static int SCOREBOARD = 12;
	private final static int CLOCK = 13;
	private final static int LIGHTNINGS = 14;

	DiscoverAdapter mAdapter;
	DiscoverCoolleduxFragmentBinding mBinding;
	MainActivity mMainActivity;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The cast requires the fragment to be hosted by MainActivity; any other host throws
		// ClassCastException here.
		mMainActivity = (MainActivity) getActivity();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared on detach so that the fragment keeps no activity reference after it leaves it.
		mMainActivity = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebuilds the tiles on each resume so that they follow any device change made while the
		// fragment was hidden.
		updateView();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = DiscoverCoolleduxFragmentBinding.inflate(inflater, container,false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view,savedInstanceState);
		initView();
	}

	private void initView() {
		// Three columns, scrolling vertically.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
		mBinding.rv.setLayoutManager(gridLayoutManager);
		mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(3, 46, 46));
		mAdapter = new DiscoverAdapter();
		mBinding.rv.setAdapter(mAdapter);
		// This tile list duplicates the one in updateView. Both must be edited together, or the
		// grid changes after the first resume.
		mAdapter.addData(new DiscoverItem(R.drawable.ic_text_program_ux,R.string.text,TEXT));
		mAdapter.addData(new DiscoverItem(R.drawable.ic_graffiti_program_ux,R.string.draw,DRAW));
		mAdapter.addData(new DiscoverItem(R.drawable.ic_animations_program_ux,R.string.animation,ANIMATION));
		mAdapter.addData(new DiscoverItem(R.drawable.ic_template_ux,R.string.template,TEMPLATE));

		// Dynamic text appears only for 288 rows or fewer. When isLanguageNotSingle is true, it
		// also needs the integer ratio of columns to rows to be at least 5. For example, 96
		// columns by 16 rows gives 6 and shows the tile, while 79 by 16 truncates to 4 and hides
		// it.
		if (DeviceManager.DEVICE_ROW <= 288) {
			if (mMainActivity.isLanguageNotSingle()) {
				if (DeviceManager.DEVICE_COLUMN / DeviceManager.DEVICE_ROW >= 5) {
					mAdapter.addData(new DiscoverItem(R.drawable.ic_discover_dynamic_text, R.string.dynamic_text, DYNAMIC_TEXT));
				}
			}else {
				mAdapter.addData(new DiscoverItem(R.drawable.ic_discover_dynamic_text, R.string.dynamic_text, DYNAMIC_TEXT));
			}
		}
		mAdapter.addData(new DiscoverItem(R.drawable.ic_rhythm_ux,R.string.rhythm,RHYTHM));

		// A row count of 32 gets none of these tiles. 20 rows by 64 columns, or any device with 16
		// or 24 rows, gets all five. Every other size also gets none.
		if (DeviceManager.DEVICE_ROW != 32) {

			if (DeviceManager.DEVICE_ROW == 20 && DeviceManager.DEVICE_COLUMN == 64) {
				mAdapter.addData(new DiscoverItem(R.drawable.ic_timer_switch,R.string.timer_switch,TIMER_SWITCH));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_countdown,R.string.countdown,COUNTDOWN));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_stop_watch,R.string.stopwatch,STOPWATCH));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_scoreboard,R.string.scoreboard,SCOREBOARD));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_clock,R.string.clock,CLOCK));
			}else if (DeviceManager.DEVICE_ROW == 16 || DeviceManager.DEVICE_ROW == 24) {
				mAdapter.addData(new DiscoverItem(R.drawable.ic_timer_switch,R.string.timer_switch,TIMER_SWITCH));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_countdown,R.string.countdown,COUNTDOWN));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_stop_watch,R.string.stopwatch,STOPWATCH));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_scoreboard,R.string.scoreboard,SCOREBOARD));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_clock,R.string.clock,CLOCK));
			}
		}

		// The lighting tile is added for every device and always ends the list.
		mAdapter.addData(new DiscoverItem(R.drawable.ic_lighting,R.string.light,LIGHTNINGS));
		// Refreshes the grid once, after all tiles are added.
		mAdapter.notifyDataSetChanged();
		// The adapter reads mListener only at click time, so setting it after the data is bound
		// still takes effect.
		mAdapter.setOnItemListener(new DiscoverAdapter.OnItemClickListener() {
			@Override
			public void onDiscoverItemClick(DiscoverItem item) {
				checkItemClicked(item);
			}
		});
	}

	private void updateView() {
		// Clearing first keeps repeated calls from appending duplicate tiles.
		mAdapter.removeAll();
		mAdapter.addData(new DiscoverItem(R.drawable.ic_text_program_ux,R.string.text,TEXT));
		mAdapter.addData(new DiscoverItem(R.drawable.ic_graffiti_program_ux,R.string.draw,DRAW));
		mAdapter.addData(new DiscoverItem(R.drawable.ic_animations_program_ux,R.string.animation,ANIMATION));
		mAdapter.addData(new DiscoverItem(R.drawable.ic_template_ux,R.string.template,TEMPLATE));

		// Same dynamic-text rule as initView: at most 288 rows, plus a column-to-row ratio of at
		// least 5 when the language flag is set.
		if (DeviceManager.DEVICE_ROW <= 288) {
			if (mMainActivity.isLanguageNotSingle()) {
				if (DeviceManager.DEVICE_COLUMN / DeviceManager.DEVICE_ROW >= 5) {
					mAdapter.addData(new DiscoverItem(R.drawable.ic_discover_dynamic_text, R.string.dynamic_text, DYNAMIC_TEXT));
				}
			}else {
				mAdapter.addData(new DiscoverItem(R.drawable.ic_discover_dynamic_text, R.string.dynamic_text, DYNAMIC_TEXT));
			}
		}
		mAdapter.addData(new DiscoverItem(R.drawable.ic_rhythm_ux,R.string.rhythm,RHYTHM));

		// Same timer-tile rule as initView: none for 32 rows, and all five for 20×64 or for 16 and
		// 24 rows.
		if (DeviceManager.DEVICE_ROW != 32) {
			if (DeviceManager.DEVICE_ROW == 20 && DeviceManager.DEVICE_COLUMN == 64) {
				mAdapter.addData(new DiscoverItem(R.drawable.ic_timer_switch,R.string.timer_switch,TIMER_SWITCH));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_countdown,R.string.countdown,COUNTDOWN));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_stop_watch,R.string.stopwatch,STOPWATCH));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_scoreboard,R.string.scoreboard,SCOREBOARD));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_clock,R.string.clock,CLOCK));
			}else if (DeviceManager.DEVICE_ROW == 16 || DeviceManager.DEVICE_ROW == 24) {
				mAdapter.addData(new DiscoverItem(R.drawable.ic_timer_switch,R.string.timer_switch,TIMER_SWITCH));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_countdown,R.string.countdown,COUNTDOWN));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_stop_watch,R.string.stopwatch,STOPWATCH));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_scoreboard,R.string.scoreboard,SCOREBOARD));
				mAdapter.addData(new DiscoverItem(R.drawable.ic_clock,R.string.clock,CLOCK));
			}
		}

		mAdapter.addData(new DiscoverItem(R.drawable.ic_lighting,R.string.light,LIGHTNINGS));
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * The tile set depends on the connected device's size, so a new connection rebuilds it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DeviceManager.BleDeviceConnectEvent event) {
		CLog.i(TAG, " onEvent(DeviceManager.BleDeviceConnectEvent event)");
		updateView();
	}


	/**
	 * A change of device type can change DEVICE_ROW and DEVICE_COLUMN, so the tiles are rebuilt.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DeviceManager.CheckDeviceType event) {
		CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
		updateView();
	}

	private void checkItemClicked(DiscoverItem item) {
		if (item.type == TEXT) {// 图文
			// Clears the shared program data so the editor opens empty. It then starts with -1 and
			// the current device columns and rows.
			DataCoolleduxManager.getInstance().clear();
			TextProgramCoolleduxActivity.start(getActivity(),-1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, true);
		}else if (item.type == DRAW) {//涂鸦
			DataCoolleduxManager.getInstance().clear();
			GraffitiCoolleduxActivity.start(getActivity(), -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, true);
		}else if (item.type == ANIMATION) {//动画
			DataCoolleduxManager.getInstance().clear();
			AnimationCoolleduxActivity.start(getActivity(), -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, true);
		}else if (item.type == TEMPLATE) { //模板
			DataCoolleduxManager.getInstance().clear();
			TemplateCoolleduxActivity.start(getActivity(), true);
		}else if (item.type == DYNAMIC_TEXT) {
			DataCoolleduxManager.getInstance().clear();
			TextProgramDynamicActivity.start(getActivity(), -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW, true);
		}else if (item.type == RHYTHM) {
			// From rhythm onward, tiles open their screen without clearing DataCoolleduxManager.
			DiscoverRhythmCoolleduxActivity.start(getActivity());
		}else if (item.type == TIMER_SWITCH) {//定时器
			DiscoverTimerSwitchActivity.start(getActivity());
		}else if (item.type == ALARM_CLOCK) {//闹钟
			DiscoverAlarmClockActivity.start(getActivity());
		}else if (item.type == REMINDER) {//提醒
			DiscoverReminderActivity.start(getActivity());
		}else if (item.type == COUNTDOWN) {//倒计时
			DiscoverCountdownActivity.start(getActivity());
		}else if (item.type == STOPWATCH) {//跑表
			DiscoverStopwatchActivity.start(getActivity());
		}else if (item.type == SCOREBOARD) {//记分板
			// A device with 16 rows and 32 columns opens the second scoreboard screen; every other
			// size opens the first.
			if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 32) {
				DiscoverScoreboardSecondActivity.start(getActivity());
			}else {
				DiscoverScoreboardActivity.start(getActivity());
			}
		}else if (item.type == CLOCK) {
			DiscoverClockActivity.start(getActivity());
		}else if (item.type == LIGHTNINGS) {//彩灯
			DiscoverLightingsActivity.start(getActivity());
		}
	}

	/**
	 * One tile: drawable and string resource ids plus a type constant that selects the click
	 * target.
	 */
	static class DiscoverItem {
		public int imageId;
		public int nameId;
		public int type;

		public DiscoverItem(int imageId, int nameId,int type) {
			this.imageId = imageId;
			this.nameId = nameId;
			this.type = type;
		}
	}

	static class DiscoverAdapter extends BaseRecyclerAdapter<DiscoverItem> {
		public static interface OnItemClickListener {
			void onDiscoverItemClick(DiscoverItem item);
		}
		/**
		 * Measured cell width, shared by all holders; 0 means it has not been measured yet.
		 */
		int width;
		OnItemClickListener mListener;
		public void setOnItemListener(OnItemClickListener listener) {
			mListener = listener;
		}

		public DiscoverAdapter() {
		}
		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			DiscoverItemBinding binding = DiscoverItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
			return new DiscoverViewHolder(binding);
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			DiscoverViewHolder viewHolder = (DiscoverViewHolder) holder;
			DiscoverItem discoverItem = getItem(position);
			// Make the item square, measuring the cell width once after the first layout
			if (width == 0) {
				// post defers the measurement until after layout, when getWidth returns the real
				// size. Every holder bound before the first runnable runs posts its own runnable,
				// because width is still 0 at that point.
				viewHolder.contentLayout.post(new Runnable() {
					@Override
					public void run() {
						width = viewHolder.contentLayout.getWidth();
						RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.newContentLayout.getLayoutParams();
						// Using the width as the height makes the inner layout square.
						layoutParams.width = width;
						layoutParams.height = width;
						viewHolder.newContentLayout.setLayoutParams(layoutParams);
					}
				});
			} else {
				// Once width is known, later binds size the cell at once without waiting for
				// layout.
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.newContentLayout.getLayoutParams();
				layoutParams.width = width;
				layoutParams.height = width;
				viewHolder.newContentLayout.setLayoutParams(layoutParams);
			}
			viewHolder.tv.setTextById(discoverItem.nameId);
			viewHolder.iv.setImageResource(discoverItem.imageId);
			// The listener receives the item captured at bind time, which is read from
			// getItem(position).
			viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener != null) {
						mListener.onDiscoverItemClick(discoverItem);
					}
				}
			});

		}

		@Override
		public int getItemCount() {
			// No extra cells, so the count equals the number of tiles added.
			return getCount();
		}

		/**
		 * Holds the outer layout that takes the click and is measured, the inner layout that is
		 * squared, and the icon and label.
		 */
		static class DiscoverViewHolder extends RecyclerView.ViewHolder {
			RelativeLayout contentLayout;
			RelativeLayout newContentLayout;
			ImageView iv;
			AppTextView tv;

			DiscoverViewHolder(DiscoverItemBinding binding) {
				super(binding.getRoot());
				contentLayout = binding.contentLayout;
				newContentLayout = binding.newContentLayout;
				iv = binding.iv;
				tv = binding.tv;
			}
		}
	}
}
