package com.dorvevo.wodled.light.coolledux;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.ClockStyleItemBinding;
import com.dorvevo.wodled.databinding.DiscoverClockActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverClockActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	private static final String TAG;

	DiscoverClockActivityBinding mBinding;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
		sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DeviceManager.ResponseEvent event) {
		// Codes 1 and 2 fail the send, 2 also shows a not-connected toast, 3 succeeds, and 8 shows
		// the closed-device notice. Any other code only reaches the dismissal below.
		if (event.response == 1) {
			sendFailed();
		} else if (event.response == 2) {
			sendFailed();
			CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
		} else if (event.response == 3) {
			sendSuccess();
		} else if (event.response == 8){
			NoticeDialog.showDialog(DiscoverClockActivity.this, R.string.device_connected_but_closed, false, true);
		}

		// Runs 1.5 s after every response, whatever the code.
		mBinding.getRoot().postDelayed(new Runnable() {
			@Override
			public void run() {
				dismissProgressDialog();
			}
		}, 1500);
	}

	int mLastCLockStyleIndex = -1;
	public void scrollToPosition(int position) {
		// The target index is read when the runnable fires, 200 ms later, not when this is called.
		mBinding.styleRv.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 使用自定义的 SmoothScroller
				RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(DiscoverClockActivity.this);
				smoothScroller.setTargetPosition(mLastCLockStyleIndex);
				mBinding.styleRv.getLayoutManager().startSmoothScroll(smoothScroller);
			}
		}, 200);
	}

	/**
	 * Holds one clock style. The ids are resource ids, and styleImageId is the preview shown in
	 * the list.
	 */
	static class CLockStyleItem {

		public int styleIndex;
		public int styleImageId;
		public int clockBgImageId;
		public int dateBgImageId;

		public CLockStyleItem(int styleIndex, int styleImageId, int clockBgImageId, int dateBgImageId) {
			this.styleIndex = styleIndex;
			this.styleImageId = styleImageId;
			this.clockBgImageId = clockBgImageId;
			this.dateBgImageId = dateBgImageId;
		}
	}

	static class CLockStyleAdapter extends BaseRecyclerAdapter<CLockStyleItem> {
		/**
		 * -1 means nothing is selected.
		 */
		private int selectedIndex = -1;
		private int lastSelectedIndex = -1;

		OnItemClickListener mListener;
		public void setOnItemListener(OnItemClickListener l) {
			this.mListener = l;
		}

		public CLockStyleAdapter() {
		}

		/**
		 * Only a real change moves the old index into lastSelectedIndex. Both rows are redrawn so
		 * the highlight moves. Repeating the same index redraws both again. A value of -1 clears
		 * the highlight without notifying a row for it.
		 */
		public void setSelectedIndex(int index) {
			if (selectedIndex != index){
				lastSelectedIndex = selectedIndex;
				selectedIndex = index;
			}
			if (selectedIndex >= 0){
				notifyItemChanged(selectedIndex);
			}
			if (lastSelectedIndex >= 0){
				notifyItemChanged(lastSelectedIndex);
			}
		}

		public int getSelectedIndex() {
			return selectedIndex;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new CLockStyleViewHolder(ClockStyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		}

		int width;
		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
			final CLockStyleViewHolder holder = (CLockStyleViewHolder) viewHolder;
			final CLockStyleItem discoverItem = getItem(position);

			// Image height is content width divided by this ratio. Later row blocks override
			// earlier ones, and any row and column pair not listed keeps 2. Example: 16x64 gives
			// 4, so a 320 px wide cell gets an 80 px tall image.
			float widthByHeight = 2;
			if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 32) {
				widthByHeight = 2;
			} else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 64) {
				widthByHeight = 4;
			} else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 144) {
				widthByHeight = 9;
			} else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN == 192) {
				widthByHeight = 12;
			} else if (DeviceManager.DEVICE_ROW == 16 && DeviceManager.DEVICE_COLUMN >= 96) {
				widthByHeight = 6;
			}

			if (DeviceManager.DEVICE_ROW == 24 && DeviceManager.DEVICE_COLUMN == 48) {
				widthByHeight = 2;
			} else if (DeviceManager.DEVICE_ROW == 24 && DeviceManager.DEVICE_COLUMN == 64) {
				widthByHeight = 2;
			} else if (DeviceManager.DEVICE_ROW == 24 && DeviceManager.DEVICE_COLUMN >= 96) {
				widthByHeight = 4;
				// 144 columns replace the 4 set just above.
				if (DeviceManager.DEVICE_COLUMN == 144) {
					widthByHeight = 6;
				}
			}

			if (DeviceManager.DEVICE_ROW == 20 && DeviceManager.DEVICE_COLUMN == 64) {
				widthByHeight = 3;
			}

			if (DeviceManager.DEVICE_ROW == 32 && DeviceManager.DEVICE_COLUMN == 64) {
				widthByHeight = 2;
			} else if (DeviceManager.DEVICE_ROW == 32 && DeviceManager.DEVICE_COLUMN == 96) {
				widthByHeight = 3;
			} else if (DeviceManager.DEVICE_ROW == 32 && DeviceManager.DEVICE_COLUMN == 128) {
				widthByHeight = 4;
			} else if (DeviceManager.DEVICE_ROW == 32 && DeviceManager.DEVICE_COLUMN == 160) {
				widthByHeight = 5;
			} else if (DeviceManager.DEVICE_ROW == 32 && DeviceManager.DEVICE_COLUMN >= 192) {
				widthByHeight = 6;
			}

			final float finalWidthByRow = widthByHeight;
			// Width is measured once, from the first item bound, and reused by every later bind.
			// Until the view is laid out, getWidth() returns 0, so the first sizing runs in a
			// posted runnable.
			if (width == 0){
				holder.contentLayout.post(new Runnable() {
					@Override
					public void run() {
						width = holder.contentLayout.getWidth();
						RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.iv.getLayoutParams();
						layoutParams.width = width;
						// The int cast truncates: 300 px / 9 gives 33 px.
						layoutParams.height = (int) (width / finalWidthByRow);
						holder.iv.setLayoutParams(layoutParams);
					}
				});
			} else {
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.iv.getLayoutParams();
				layoutParams.width = width;
				layoutParams.height = (int) (width / finalWidthByRow);
				holder.iv.setLayoutParams(layoutParams);
			}
			holder.iv.setImageResource(discoverItem.styleImageId);

			holder.contentLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener != null){
						mListener.onDiscoverItemClick(discoverItem, position);
					}
				}
			});

			// Set on every bind because holders are recycled and would otherwise keep a stale
			// highlight.
			if (selectedIndex == position){
				holder.contentLayout.setBackgroundResource(R.drawable.item_bg);
			} else {
				holder.contentLayout.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
			}
		}

		@Override
		public int getItemCount() {
			return getCount();
		}

		public interface OnItemClickListener {
			void onDiscoverItemClick(CLockStyleItem item, int position);
		}

		static class CLockStyleViewHolder extends RecyclerView.ViewHolder {

			RelativeLayout contentLayout;
			ImageView iv;

			CLockStyleViewHolder(ClockStyleItemBinding binding) {
				super(binding.getRoot());
				this.contentLayout = binding.contentLayout;
				this.iv = binding.iv;
			}
		}
	}

	public class TopSmoothScroller extends LinearSmoothScroller {

		TopSmoothScroller(Context context) {
			super(context);
			CLog.i("TopSmoothScroller", "Constructor called");
		}

		@Override
		protected int getHorizontalSnapPreference() {
			// 垂直滚动时，这里通常返回0或SNAP_TO_START/SNAP_TO_ANY
			// SNAP_TO_ANY 表示只要目标项可见，不需要精确对齐
			// SNAP_TO_START 表示尝试将目标项滚动到接近其列表的起点
			// 这个方法主要影响的是水平方向的对齐
			CLog.i(TAG, "getHorizontalSnapPreference called");
			// Horizontal moves align the target with the start edge.
			return SNAP_TO_START;
		}

		@Override
		protected int getVerticalSnapPreference() {
			// 返回SNAP_TO_ANY：目标项可见即可，垂直方向不强制对齐
			CLog.i(TAG, "getVerticalSnapPreference called");
			// Vertically, this scrolls only as far as needed to make the target visible.
			return SNAP_TO_ANY;
		}

		@Override
		protected void onStart() {
			super.onStart();
			CLog.i(TAG, "onStart called");
		}

		@Override
		protected void onStop() {
			super.onStop();
			CLog.i(TAG, "onStop called");
		}

		// 目标View被布局出来时调用
		@Override
		public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
			super.onTargetFound(targetView, state, action);
			CLog.i(TAG, "Target found: " + getTargetPosition());
		}
	}
}
