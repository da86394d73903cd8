package com.dorvevo.wodled.light.device;
import android.text.TextUtils;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.NumberUitls;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.base.OkHttpUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses UX device replies and drives sends that can span several devices, several programs and
 * several packages per program. The static fields hold the last value parsed from any device and
 * are shared by all instances.
 */
public class DeviceManager {

	private static final String TAG;
	
	/**
	 * Updated from whichever device replied last; nothing here records which device that was.
	 */
	public static boolean isMirror = false;
	
	public static boolean isSwitchOnOff = false;
	
	public static int mBrightNess = 0;
	
	public static int mRotate = 0;
	
	public static boolean isLocalMicSupported = false;
	
	public static boolean isLocalMicOnOff = false;
	
	public static boolean isShowDeviceId = false;
	
	public static boolean isRemoteEnable = false;
	
	public static boolean isCoolleduxHardwareUpdateSupported = false;
	
	/**
	 * Stays -1 until an fd reply with flag 1 is parsed.
	 */
	public static int CoolleduxLocalOTAVersion = -1;
	
	/**
	 * Starts empty and is rebuilt from scratch on each fd reply with flag 1.
	 */
	public static String Coolledux_REMOTE_OTA_FILE_NAME = "";
	
	private int mCheckPasswordKind;
	
	int mCoolleduxProgramCount;
	
	int mCoolleduxProgramIndex;
	
	List<CoolleduxProgram> mCoolleduxProgramList;
	
	private BleDevice mDeviceCheckOrSetPassword;
	
	private String mPasswordToCheck;
	
	private String mPasswordToSet;
	
	private int UX_PACKAGE_SIZE = 1024;
	
	/**
	 * Both retry budgets are reset to 3 after every acknowledged step.
	 */
	private int mMaxRetryTimesForPackage = 3;
	
	private int mMaxRetryTimesForAll = 3;
	
	/**
	 * 0-based index of the current package. Device acknowledgements overwrite it.
	 */
	private int mSendIndex = 0;
	
	private DeviceHandler mHandler = new DeviceHandler(this);
	
	/**
	 * Its size is taken as the number of target devices for a send.
	 */
	private Map<String, Boolean> mSendDataEnableMap = new HashMap<>();
	
	/**
	 * Keyed by device MAC; set to true after a successful password check.
	 */
	private Map<String, Boolean> mVerifyPasswordMap = new HashMap<>();
	
	private int mCheckPasswordTimes = 0;
	
	/**
	 * One inner list per package. The outer size is the package count that the last-package checks
	 * use, and the same holds for mCoolleduxProgramData.
	 */
	List<List<String>> mCoolleduxOTAUpgradeData = new ArrayList<>();
	
	private boolean isMessageSuccess = false;
	
	private int mDeviceIndex = 0;
	
	List<List<String>> mCoolleduxProgramData = new ArrayList<>();
	
	/**
	 * checkPassWordKind tells whether the check followed a connect, which retries on failure, or a
	 * password the user typed, which fails at once.
	 */
	public static class CheckPasswordResponseEvent {

		public static final int CHECK_PASSWORD_AFTER_CONNECT = 1;
		
		public static final int CHECK_PASSWORD_AFTER_INPUT_PASSWORD = 2;
		
		public int checkPassWordKind;
		
		public boolean isSuccess;
		
		public BleDevice bleDevice;

		public CheckPasswordResponseEvent(int checkPassWordKind, boolean isSuccess, BleDevice bleDevice) {
			this.checkPassWordKind = checkPassWordKind;
			this.isSuccess = isSuccess;
			this.bleDevice = bleDevice;
		}

		@Override
		public String toString() {
			// getMac is called here, so bleDevice must not be null whenever this event is turned
			// into a string.
			return "CheckPasswordResponseEvent{" +
					"checkPassWordKind=" + checkPassWordKind +
					",isSuccess=" + isSuccess +
					", bleDevice=" + bleDevice.getMac() +
					'}';
		}
	}
	
	public static class SetPasswordResponseEvent {

		public boolean isSuccess;
		
		public BleDevice bleDevice;

		public SetPasswordResponseEvent(boolean isSuccess, BleDevice bleDevice) {
			this.isSuccess = isSuccess;
			this.bleDevice = bleDevice;
		}

		@Override
		public String toString() {
			return "SetPasswordResponseEvent{" +
					"isSuccess=" + isSuccess +
					", bleDevice=" + bleDevice +
					'}';
		}
	}
	
	/**
	 * programNumber is 1-based for program sends and 0 for OTA. progressTwo is the string returned
	 * by NumberUitls.getPercent.
	 */
	public static class ProgressCoolLEDEvent {

		public int programNumber;
		
		public String progressTwo;

		public ProgressCoolLEDEvent(int programNumber, String progressTwo) {
			this.programNumber = programNumber;
			this.progressTwo = progressTwo;
		}

		@Override
		public String toString() {
			return "ProgressCoolLEDEvent{" +
					"programNumber=" + programNumber +
					", progressTwo='" + progressTwo + '\'' +
					'}';
		}
	}
	
	/**
	 * Device status codes map onto these values: status 1 becomes 5, status 2 becomes 6, status 3
	 * becomes 4, and any other status becomes 7.
	 */
	public static class ResponseEvent {

		public static final int DEVICE_CLOSED = 8;
		
		public static final int DEVICE_NOT_CONNECTED = 2;
		
		public static final int DEVICE_OVERTIME = 1;
		
		public static final int DEVICE_SEND_DATA_ERROR = 4;
		
		public static final int DEVICE_SEND_DEVICE_ERROR = 6;
		
		public static final int DEVICE_SEND_SEND_ERROR = 5;
		
		public static final int DEVICE_SEND_SUCCESS = 3;
		
		public static final int DEVICE_SEND_UNKNOWN_ERROR = 7;
		
		public int response;

		public ResponseEvent(int response) {
			this.response = response;
		}
	}
	
	public static class SetTimerSwitchEventResponse {

		public boolean isSuccess;

		@Override
		public String toString() {
			return "SetTimerSwitchEventResponse{" +
					"isSuccess=" + isSuccess +
					'}';
		}
	}
	
	/**
	 * timerSwitchItemList stays null when the device reports zero alarms.
	 */
	public static class GetTimerSwitchEventResponse {

		public List<TimerSwitchItem> timerSwitchItemList;

		@Override
		public String toString() {
			return "GetTimerSwitchEventResponse{" +
					"timerSwitchItemList=" + timerSwitchItemList +
					'}';
		}
	}
	
	public static class CoolLEDUXSwitchInfo {

		public boolean isSwitchOnOff;

		public CoolLEDUXSwitchInfo(boolean isSwitchOnOff) {
			this.isSwitchOnOff = isSwitchOnOff;
		}

		@Override
		public String toString() {
			return "CoolLEDUXSwitchInfo{" +
					"isSwitchOnOff=" + isSwitchOnOff +
					'}';
		}
	}
	
	public static class GetCoolLEDUXDeviceOTAVersionEvent {

		public GetCoolLEDUXDeviceOTAVersionEvent() {
		}

	}
	
	public static class SynchronizeTimeEvent {

		public SynchronizeTimeEvent() {
		}

	}

	/**
	 * 解析UX设备返回的数据
	 */
	private void checkCoolLEDUXMessages(List<String> results) {
		// results holds one hex string per byte, with entry 0 as the action code. Every entry is
		// parsed as base 16, so a non-hex entry throws NumberFormatException. The action-code
		// branches are tested before the size-based ones. For that reason, an 09, 0a, 0b, 0f, 10,
		// 11, 13 or fd reply never reaches the size == 5 or size == 2 handling.
		CLog.i(TAG, "checkCoolLEDUXMessages>>>" + results.toString());
		// An empty list leaves action null. TextUtils.isEmpty treats null and "" alike, so both
		// return here.
		String action = null;
		if (results.size() >= 1) {
			action = results.get(0);
		}
		if (TextUtils.isEmpty(action)) {
			return;
		}
		
		// Codes are compared as parsed ints, not strings, so "0A" and "0a" both match. For
		// example, "0a" parses to 10.
		if (Integer.parseInt(action,16) == Integer.parseInt("0a",16)) {
			SetTimerSwitchEventResponse response = new SetTimerSwitchEventResponse();
			// Status 00 is success; any other value is failure.
			if (Integer.parseInt(results.get(1),16) == Integer.parseInt("00",16)) {
				response.isSuccess = true;
				CLog.i(TAG, "setTimerSwitch  response>>>value>>>00>>>success");
			} else {
				response.isSuccess = false;
				CLog.i(TAG, "setTimerSwitch  response>>>value>>>!=00>>>failure");
			}
			EventAgent.post(response);
			
		} else if (Integer.parseInt(action,16) == Integer.parseInt("0b",16)) {
			GetTimerSwitchEventResponse response = new GetTimerSwitchEventResponse();
			//获取闹钟信息
			//0b v1 v2 v3 v4 v5 v6
			int number = Integer.parseInt(results.get(1),16);
			if (number > 0) {
				CLog.i(TAG, "getTimerSwitch  number>>>"+ number);
				List<TimerSwitchItem> timerSwitchItemList = new ArrayList<>();
				// Alarm i uses entries 2+6i through 7+6i. The 7 + i*6 bound stops at the first
				// alarm whose last entry is missing, so a short reply yields fewer items than
				// number. With number = 2, size 14 gives two items and size 13 gives one.
				for (int i = 0; i < number && 7 + i * 6 < results.size(); i++) {
					TimerSwitchItem timerSwitchItem = new TimerSwitchItem();
					//v2  0x00：关闭闹钟；0x01开启闹钟
					int enableValue = Integer.parseInt(results.get(2 + i * 6), 16);
					//v3   小时
					int hourValue = Integer.parseInt(results.get(3 + i * 6), 16); 
					//v4  分钟
					int minuteValue = Integer.parseInt(results.get(4 + i * 6), 16); 
					//V5  每一个bit 表示每一天，七天
					int repeatValue = Integer.parseInt(results.get(5 + i * 6), 16); 
					//V6    0x01 按钮打开，0x00 按钮关闭，
					int switchValue = Integer.parseInt(results.get(6 + i * 6), 16); 
					int actionValue = Integer.parseInt(results.get(7 + i * 6), 16); 
					
					CLog.i(TAG, "getTimerSwitch  enableValue>>>"+ enableValue);
					CLog.i(TAG, "getTimerSwitch  hourValue>>>"+ hourValue);
					CLog.i(TAG, "getTimerSwitch  minuteValue>>>"+ minuteValue);
					CLog.i(TAG, "getTimerSwitch  repeatValue>>>"+ repeatValue);
					CLog.i(TAG, "getTimerSwitch  switchValue>>>"+ switchValue);
					CLog.i(TAG, "getTimerSwitch  actionValue>>>"+ actionValue);
					
					// Any nonzero enable value counts as enabled, and the same holds for
					// switchValue below.
					if (enableValue == 0) {
						timerSwitchItem.enable = false;
						CLog.i(TAG, "getTimerSwitch  enable>>>false");
					} else {
						timerSwitchItem.enable = true;
						CLog.i(TAG, "getTimerSwitch  enable>>>true");
					}
					timerSwitchItem.hour = hourValue;
					timerSwitchItem.minute = minuteValue;
					
					if (switchValue == 0) {
						timerSwitchItem.isSetDeviceOn = false;
						CLog.i(TAG, "getTimerSwitch  isSetDeviceOn>>>false");
					} else {
						timerSwitchItem.isSetDeviceOn = true;
						CLog.i(TAG, "getTimerSwitch  isSetDeviceOn>>>true");
					}
					
					// Positions 0 to 6 map to Monday through Sunday. No other position of
					// repeatValue is read.
					boolean monValue = getBit(repeatValue, 0);
					boolean tueValue = getBit(repeatValue, 1);
					boolean wedValue = getBit(repeatValue, 2);
					boolean thurValue = getBit(repeatValue, 3);
					boolean friValue = getBit(repeatValue, 4);
					boolean satValue = getBit(repeatValue, 5);
					boolean sunValue = getBit(repeatValue, 6);
					
					CLog.i(TAG, "getTimerSwitch  monValue>>>"+ monValue);
					CLog.i(TAG, "getTimerSwitch  tueValue>>>"+ tueValue);
					CLog.i(TAG, "getTimerSwitch  wedValue>>>"+ wedValue);
					CLog.i(TAG, "getTimerSwitch  thurValue>>>"+ thurValue);
					CLog.i(TAG, "getTimerSwitch  friValue>>>"+ friValue);
					CLog.i(TAG, "getTimerSwitch  satValue>>>"+ satValue);
					CLog.i(TAG, "getTimerSwitch  sunValue>>>"+ sunValue);
					
					timerSwitchItem.isMondayOn = monValue;
					timerSwitchItem.isTuesdayOn = tueValue;
					timerSwitchItem.isWednesdayOn = wedValue;
					timerSwitchItem.isThursdayOn = thurValue;
					timerSwitchItem.isFridayOn = friValue;
					timerSwitchItem.isSaturdayOn = satValue;	
					timerSwitchItem.isSundayOn = sunValue;
					
					// isNever is true exactly when none of the seven day flags is set.
					if (!monValue && !tueValue && !wedValue && !thurValue && !friValue && !satValue && !sunValue) {
						timerSwitchItem.isNever = true;
					} else {
						timerSwitchItem.isNever = false;
					}
					CLog.i(TAG, "getTimerSwitch  isNever>>>"+ timerSwitchItem.isNever);
					
					timerSwitchItemList.add(timerSwitchItem);
				}
				response.timerSwitchItemList = timerSwitchItemList;
			} else {
				CLog.i(TAG, "getTimerSwitch  number>>>0");
			}
			// The response is posted even when number is 0. In that case timerSwitchItemList stays
			// null, so subscribers must handle null.
			EventAgent.post(response);
		} else if (Integer.parseInt(action,16) == Integer.parseInt("10",16)) {
			// A three-entry stopwatch reply is an acknowledgement: subcode 02, where 0 means
			// success. A six-entry reply is a status: subcode 01 gives actionType 1 and subcode 03
			// gives actionType 3. Any other length or subcode posts nothing.
			if (results.size() == 3) {
				StopWatchEventResponse response = null;
				if (Integer.parseInt(results.get(1),16) == Integer.parseInt("02",16)) {
					int value = Integer.parseInt(results.get(2),16);
					response = new StopWatchEventResponse();
					response.actionType = 2;
					CLog.i(TAG, "stopwatch>>>value>>>" + value);
					if (value == 0) {
						response.response = true;
					} else {
						response.response = false;
					}
					EventAgent.post(response);
				}
			} else if (results.size() == 6) {
				StopWatchEventResponse response = null;
				if (Integer.parseInt(results.get(1),16) == Integer.parseInt("01",16)) {
					response = new StopWatchEventResponse();
					int statusValue = Integer.parseInt(results.get(2),16);
					int hourValue = Integer.parseInt(results.get(3),16);
					int minuteValue = Integer.parseInt(results.get(4),16);
					int secondsValue = Integer.parseInt(results.get(5),16);
					CLog.i(TAG, "stopwatch>>>statusValue>>>" + statusValue);
					CLog.i(TAG, "stopwatch>>>hourValue>>>" + hourValue);
					CLog.i(TAG, "stopwatch>>>minuteValue>>>" + minuteValue);
					CLog.i(TAG, "stopwatch>>>secondsValue>>>" + secondsValue);
					response.hour = hourValue;
					response.minute = minuteValue;
					response.seconds = secondsValue;
					// Only a status of exactly 1 counts as running; every other value gives false.
					if (statusValue == 1) {
						response.isStartOrStop = true;
					} else {
						response.isStartOrStop =  false;
					}
					response.actionType = 1;
					EventAgent.post(response);
				} else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("03",16)) {
					response = new StopWatchEventResponse();
					int statusValue = Integer.parseInt(results.get(2),16);
					int hourValue = Integer.parseInt(results.get(3),16);
					int minuteValue = Integer.parseInt(results.get(4),16);
					int secondsValue = Integer.parseInt(results.get(5),16);
					CLog.i(TAG, "stopwatch>>>statusValue>>>" + statusValue);
					CLog.i(TAG, "stopwatch>>>hourValue>>>" + hourValue);
					CLog.i(TAG, "stopwatch>>>minuteValue>>>" + minuteValue);
					CLog.i(TAG, "stopwatch>>>secondsValue>>>" + secondsValue);
					response.hour = hourValue;
					response.minute = minuteValue;
					response.seconds = secondsValue;
					if (statusValue == 1) {
						response.isStartOrStop = true;
					} else {
						response.isStartOrStop =  false;
					}
					response.actionType = 3;
					EventAgent.post(response);
				}
			}
		} else if (Integer.parseInt(action,16) == Integer.parseInt("0f",16)) {
			// Countdown replies work like stopwatch replies, except the status form has 9 entries:
			// the set time, then the time left. Subcode 04 posts an event with only actionType 4
			// set, and only in the nine-entry form.
			if (results.size() == 3) {
				CountDownEventResponse response = null;
				if (Integer.parseInt(results.get(1),16) == Integer.parseInt("02",16)) {
					int value = Integer.parseInt(results.get(2),16);
					response = new CountDownEventResponse();
					response.actionType = 2;
					CLog.i(TAG, "coutdown>>>value>>>" + value);
					if (value == 0) {
						response.response = true;
					} else {
						response.response = false;
					}
					EventAgent.post(response);
				}
			} else if (results.size() == 9) {
				CountDownEventResponse response = null;
				if (Integer.parseInt(results.get(1),16) == Integer.parseInt("01",16)) {
					response = new CountDownEventResponse();
					int statusValue = Integer.parseInt(results.get(2),16);
					int setHourValue = Integer.parseInt(results.get(3),16);
					int setMinuteValue = Integer.parseInt(results.get(4),16);
					int setSecondsValue = Integer.parseInt(results.get(5),16);
					int leftHourValue = Integer.parseInt(results.get(6),16);
					int leftMinuteValue = Integer.parseInt(results.get(7),16);
					int leftSecondsValue = Integer.parseInt(results.get(8),16);
					CLog.i(TAG, "coutdown>>>statusValue>>>" + statusValue);
					CLog.i(TAG, "coutdown>>>setHourValue>>>" + setHourValue);
					CLog.i(TAG, "coutdown>>>setMinuteValue>>>" + setMinuteValue);
					CLog.i(TAG, "coutdown>>>setSecondsValue>>>" + setSecondsValue);
					CLog.i(TAG, "coutdown>>>leftHourValue>>>" + leftHourValue);
					CLog.i(TAG, "coutdown>>>leftMinuteValue>>>" + leftMinuteValue);
					CLog.i(TAG, "coutdown>>>leftSecondsValue>>>" + leftSecondsValue);
					
					response.setHour = setHourValue;
					response.setMinute = setMinuteValue;
					response.setSeconds = setSecondsValue;
					
					response.leftHour = leftHourValue;
					response.leftMinute = leftMinuteValue;
					response.leftSeconds = leftSecondsValue;
					
					if (statusValue == 1) {
						response.isStartOrStop = true;
					} else {
						response.isStartOrStop =  false;
					}
					response.actionType = 1;
					EventAgent.post(response);
				} else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("03",16)) {
					response = new CountDownEventResponse();
					int statusValue = Integer.parseInt(results.get(2),16);
					int setHourValue = Integer.parseInt(results.get(3),16);
					int setMinuteValue = Integer.parseInt(results.get(4),16);
					int setSecondsValue = Integer.parseInt(results.get(5),16);
					int leftHourValue = Integer.parseInt(results.get(6),16);
					int leftMinuteValue = Integer.parseInt(results.get(7),16);
					int leftSecondsValue = Integer.parseInt(results.get(8),16);
					CLog.i(TAG, "coutdown>>>statusValue>>>" + statusValue);
					CLog.i(TAG, "coutdown>>>setHourValue>>>" + setHourValue);
					CLog.i(TAG, "coutdown>>>setMinuteValue>>>" + setMinuteValue);
					CLog.i(TAG, "coutdown>>>setSecondsValue>>>" + setSecondsValue);
					CLog.i(TAG, "coutdown>>>leftHourValue>>>" + leftHourValue);
					CLog.i(TAG, "coutdown>>>leftMinuteValue>>>" + leftMinuteValue);
					CLog.i(TAG, "coutdown>>>leftSecondsValue>>>" + leftSecondsValue);
					
					response.setHour = setHourValue;
					response.setMinute = setMinuteValue;
					response.setSeconds = setSecondsValue;
					
					response.leftHour = leftHourValue;
					response.leftMinute = leftMinuteValue;
					response.leftSeconds = leftSecondsValue;
					
					if (statusValue == 1) {
						response.isStartOrStop = true;
					} else {
						response.isStartOrStop =  false;
					}
					response.actionType = 3;
					EventAgent.post(response);
				} else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("04",16)) {
					response = new CountDownEventResponse();
					response.actionType = 4;
					EventAgent.post(response);
				}
			}
		} else if (Integer.parseInt(action,16) == Integer.parseInt("11",16)) {
			// This branch has no size check. Subcodes 01 and 05 read entries up to index 13, so
			// they need at least 14 entries. Subcodes 02 to 04 need 3.
			if (Integer.parseInt(results.get(1),16) == Integer.parseInt("01",16)) {
				ScoreBoardEventResponse scoreBoardEventResponse = new ScoreBoardEventResponse();
				// Two-byte score built by joining the hex strings in high-then-low order. For
				// example, "01" + "2c" parses as 0x012c = 300. This only works if every entry has
				// exactly two digits: "01" + "2" would give 0x012 = 18 instead of 258.
				int hostScoreValue = Integer.parseInt(results.get(2) + results.get(3),16);
				int visitScoreValue = Integer.parseInt(results.get(4) + results.get(5),16);
				int hostTotalScoreValue = Integer.parseInt(results.get(6),16);
				int visitTotalScoreValue = Integer.parseInt(results.get(7),16);
				int deviceMinuteValue = Integer.parseInt(results.get(8),16);
				int deviceSecondsValue = Integer.parseInt(results.get(9),16);
				int statusValue = Integer.parseInt(results.get(10),16);
				int setMinuteValue = Integer.parseInt(results.get(11),16);
				int setSecondsValue = Integer.parseInt(results.get(12),16);
				int timeModeValue = Integer.parseInt(results.get(13),16);
				
				CLog.i(TAG, "scoreBoard>>>hostScoreValue>>>" + hostScoreValue);
				CLog.i(TAG, "scoreBoard>>>visitScoreValue>>>" + visitScoreValue);
				CLog.i(TAG, "scoreBoard>>>hostTotalScoreValue>>>" + hostTotalScoreValue);
				CLog.i(TAG, "scoreBoard>>>visitTotalScoreValue>>>" + visitTotalScoreValue);
				CLog.i(TAG, "scoreBoard>>>deviceMinuteValue>>>" + deviceMinuteValue);
				CLog.i(TAG, "scoreBoard>>>deviceSecondsValue>>>" + deviceSecondsValue);
				CLog.i(TAG, "scoreBoard>>>statusValue>>>" + statusValue);
				CLog.i(TAG, "scoreBoard>>>setMinuteValue>>>" + setMinuteValue);
				CLog.i(TAG, "scoreBoard>>>setSecondsValue>>>" + setSecondsValue);
				CLog.i(TAG, "scoreBoard>>>timeModeValue>>>" + timeModeValue);
				
				scoreBoardEventResponse.hostScore = hostScoreValue;
				scoreBoardEventResponse.visitScore = visitScoreValue;
				scoreBoardEventResponse.hostTotalScore = hostTotalScoreValue;
				scoreBoardEventResponse.visitTotalScore = visitTotalScoreValue;
				scoreBoardEventResponse.deviceMinute = deviceMinuteValue;
				scoreBoardEventResponse.deviceSeconds = deviceSecondsValue;
				if (statusValue == 1) {
					scoreBoardEventResponse.isStartOrStop = true;
				} else {
					scoreBoardEventResponse.isStartOrStop = false;
				}
				scoreBoardEventResponse.setMinute = setMinuteValue;
				scoreBoardEventResponse.setSeconds = setSecondsValue;
				if (timeModeValue == 1) {
					scoreBoardEventResponse.isCountDown = true;
				} else {
					scoreBoardEventResponse.isCountDown = false;
				}
				scoreBoardEventResponse.actionType = 1;
				
				EventAgent.post(scoreBoardEventResponse);
			} else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("02",16)) {
				ScoreBoardEventResponse scoreBoardEventResponse = new ScoreBoardEventResponse();
				int value = Integer.parseInt(results.get(2),16);
				CLog.i(TAG, "scoreBoard>>>value>>>" + value);
				if (value == 0) {
					scoreBoardEventResponse.response = true;
				} else {
					scoreBoardEventResponse.response = false;
				}
				scoreBoardEventResponse.actionType = 2;
				EventAgent.post(scoreBoardEventResponse);
			} else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("03",16)) {
				ScoreBoardEventResponse scoreBoardEventResponse = new ScoreBoardEventResponse();
				int value = Integer.parseInt(results.get(2),16);
				CLog.i(TAG, "scoreBoard>>>value>>>" + value);
				if (value == 0) {
					scoreBoardEventResponse.response = true;
				} else {
					scoreBoardEventResponse.response = false;
				}
				scoreBoardEventResponse.actionType = 3;
				EventAgent.post(scoreBoardEventResponse);
			} else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("04",16)) {
				ScoreBoardEventResponse scoreBoardEventResponse = new ScoreBoardEventResponse();
				int value = Integer.parseInt(results.get(2),16);
				CLog.i(TAG, "scoreBoard>>>value>>>" + value);
				if (value == 0) {
					scoreBoardEventResponse.response = true;
				} else {
					scoreBoardEventResponse.response = false;
				}
				scoreBoardEventResponse.actionType = 4;
				EventAgent.post(scoreBoardEventResponse);
			} else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("05",16)) {
				// Same layout as subcode 01, but reported as actionType 5.
				CLog.i(TAG, "scoreBoard>>>value>>>05>>>finished");
				ScoreBoardEventResponse scoreBoardEventResponse = new ScoreBoardEventResponse();
				int hostScoreValue = Integer.parseInt(results.get(2) + results.get(3),16);
				int visitScoreValue = Integer.parseInt(results.get(4) + results.get(5),16);
				int hostTotalScoreValue = Integer.parseInt(results.get(6),16);
				int visitTotalScoreValue = Integer.parseInt(results.get(7),16);
				int deviceMinuteValue = Integer.parseInt(results.get(8),16);
				int deviceSecondsValue = Integer.parseInt(results.get(9),16);
				int statusValue = Integer.parseInt(results.get(10),16);
				int setMinuteValue = Integer.parseInt(results.get(11),16);
				int setSecondsValue = Integer.parseInt(results.get(12),16);
				int timeModeValue = Integer.parseInt(results.get(13),16);
				
				CLog.i(TAG, "scoreBoard>>>hostScoreValue>>>" + hostScoreValue);
				CLog.i(TAG, "scoreBoard>>>visitScoreValue>>>" + visitScoreValue);
				CLog.i(TAG, "scoreBoard>>>hostTotalScoreValue>>>" + hostTotalScoreValue);
				CLog.i(TAG, "scoreBoard>>>visitTotalScoreValue>>>" + visitTotalScoreValue);
				CLog.i(TAG, "scoreBoard>>>deviceMinuteValue>>>" + deviceMinuteValue);
				CLog.i(TAG, "scoreBoard>>>deviceSecondsValue>>>" + deviceSecondsValue);
				CLog.i(TAG, "scoreBoard>>>statusValue>>>" + statusValue);
				CLog.i(TAG, "scoreBoard>>>setMinuteValue>>>" + setMinuteValue);
				CLog.i(TAG, "scoreBoard>>>setSecondsValue>>>" + setSecondsValue);
				CLog.i(TAG, "scoreBoard>>>timeModeValue>>>" + timeModeValue);
				
				scoreBoardEventResponse.hostScore = hostScoreValue;
				scoreBoardEventResponse.visitScore = visitScoreValue;
				scoreBoardEventResponse.hostTotalScore = hostTotalScoreValue;
				scoreBoardEventResponse.visitTotalScore = visitTotalScoreValue;
				scoreBoardEventResponse.deviceMinute = deviceMinuteValue;
				scoreBoardEventResponse.deviceSeconds = deviceSecondsValue;
				if (statusValue == 1) {
					scoreBoardEventResponse.isStartOrStop = true;
				} else {
					scoreBoardEventResponse.isStartOrStop = false;
				}
				scoreBoardEventResponse.setMinute = setMinuteValue;
				scoreBoardEventResponse.setSeconds = setSecondsValue;
				if (timeModeValue == 1) {
					scoreBoardEventResponse.isCountDown = true;
				} else {
					scoreBoardEventResponse.isCountDown = false;
				}
				scoreBoardEventResponse.actionType = 5;
				
				EventAgent.post(scoreBoardEventResponse);
			}
		} else if (Integer.parseInt(action,16) == Integer.parseInt("13",16)) {
			CLog.i(TAG, "ux color response>>>action>>" + results.get(1) + ">>>ack>>>" + results.get(2));
		} else if (Integer.parseInt(action,16) == Integer.parseInt("09",16)) {
			CLog.i(TAG, "ux syncTime response>>>action>>" + results.get(0) + ">>>ack>>>" + results.get(1));
		} else if (Integer.parseInt(action,16) == Integer.parseInt("fd",16)) {
			// Flag 0 clears OTA support. Flag 1 reads the version, the name length and the name.
			// Any other flag leaves all OTA statics unchanged.
			int otaFlag = Integer.parseInt(results.get(1),16);
			if (otaFlag == 0) {
				isCoolleduxHardwareUpdateSupported = false;
				CLog.i(TAG, "get ota info>>> response>>>otaFlag>>" + otaFlag + ">>>isCoolleduxHardwareUpdateSupported>>>" + isCoolleduxHardwareUpdateSupported);
			} else 	if (otaFlag == 1) {
				isCoolleduxHardwareUpdateSupported = true;
				CLog.i(TAG, "get ota info>>> response>>>otaFlag>>" + otaFlag + ">>>isCoolleduxHardwareUpdateSupported>>>" + isCoolleduxHardwareUpdateSupported);
				// Two-byte version. For example, "00" + "0c" gives 12.
				CoolleduxLocalOTAVersion = Integer.parseInt(results.get(2) + results.get(3),16);
				CLog.i(TAG, "get ota info>>> response>>>CoolleduxLocalOTAVersion>>" + CoolleduxLocalOTAVersion);
				int fileNameSize = Integer.parseInt(results.get(4),16);
				CLog.i(TAG, "get ota info>>> response>>>fileNameLength>>" + fileNameSize);
				// The name is reset before the loop so a previous name never carries over. The
				// loop also stops at the end of results, so a short reply gives a shorter name.
				Coolledux_REMOTE_OTA_FILE_NAME = "";
				for (int i = 5; i < 5 + fileNameSize && i < results.size(); i++) {
					int asciiCode = Integer.parseInt(results.get(i),16);
					Coolledux_REMOTE_OTA_FILE_NAME += (char)asciiCode;
				}
				// Each entry is taken as one character code. trim drops leading and trailing
				// characters at or below U+0020, such as padding spaces.
				Coolledux_REMOTE_OTA_FILE_NAME = Coolledux_REMOTE_OTA_FILE_NAME.trim();
				CLog.i(TAG, "get ota info>>> response>>>Coolledux_REMOTE_OTA_FILE_NAME>>" + Coolledux_REMOTE_OTA_FILE_NAME);
				OkHttpUtils.getInstance().checkRemoteOtaInfo(Coolledux_REMOTE_OTA_FILE_NAME);
			}
		} else if (results.size() == 5) {
            if (Integer.parseInt(results.get(0),16) == Integer.parseInt("03",16)) {
				int response = Integer.parseInt(results.get(4),16);
				// Entries 2 and 3 form a two-byte package index, and it replaces mSendIndex. The
				// next package sent is the one after the index the device acknowledged, not after
				// a local count. For example, "00" + "05" gives 5, so package 6 goes out next.
				mSendIndex = Integer.parseInt(results.get(2) + results.get(3),16);
				CLog.i(TAG, "response>>>" + response + ">>>mSendIndex>>>" + mSendIndex);
				//0:DEVICE_OK
				if (response == 0) {
					CLog.i(TAG, "mSendIndex>>>" + mSendIndex + ">>>mCoolleduxProgramData.size()>>>" + mCoolleduxProgramData.size() + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>>mCoolleduxProgramCount>>>" + mCoolleduxProgramCount);
					// Completion is checked from the inside out: last package of this program,
					// then last program, then last device. The device count is the size of
					// mSendDataEnableMap, and mDeviceIndex is a 0-based position within that
					// count.
					if (mSendIndex == (mCoolleduxProgramData.size() - 1)) {
						CLog.i(TAG, "send data to the last package success>>>(mSendIndex == (mCoolleduxProgramData.size() - 1))>>" + (mCoolleduxProgramData.size() - 1));
						if (mCoolleduxProgramIndex == (mCoolleduxProgramCount - 1)) {
							CLog.i(TAG, "send last package to the last program (mCoolleduxProgramIndex == (mCoolleduxProgramCount - 1)>>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>>mCoolleduxProgramCount>>>" + mCoolleduxProgramCount);
							CLog.i(TAG, "mDeviceIndex>>>" + mDeviceIndex +">>>deviceSize>>>"+mSendDataEnableMap.size());
							if (mDeviceIndex == (mSendDataEnableMap.size() - 1)) {
								CLog.i(TAG, "send to the last  device>>>(mDeviceIndex == (mSendDataEnableMap.size() - 1))");
								// Program numbers in progress events are 1-based, hence
								// mCoolleduxProgramIndex + 1. At completion the data size is
								// passed as both the count and the total.
								EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mCoolleduxProgramData.size()), mCoolleduxProgramData.size())));
								// Transfer state goes back to device 0, program 0, package 0
								// before the delayed success event runs. A later send therefore
								// starts from the beginning.
								clearAllMessages();
								isMessageSuccess = true;
								mDeviceIndex = 0;
								mCoolleduxProgramIndex = 0;
								mSendIndex = 0;
								CLog.i(TAG, "onEvent>>>checktime2");
								// DEVICE_SEND_SUCCESS goes out 1000 ms after the reset, through
								// mHandler, so listeners only see it once the indices are already
								// 0.
								mHandler.postDelayed(new Runnable() {

									@Override
									public void run() {
										EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SUCCESS));
									}
								}, 1000L);
							} else {
								CLog.i(TAG, "send to not the  last device (mDeviceIndex /= (mSendDataEnableMap.size() - 1))");
								EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mCoolleduxProgramData.size()), mCoolleduxProgramData.size())));
								isMessageSuccess = true;
								mMaxRetryTimesForPackage = 3;
								mMaxRetryTimesForAll = 3;
								clearAllMessages();
								// Moving to the next device restarts from program 0 and package 0.
								// The retry budgets were reset to 3 just above.
								mDeviceIndex++;
								mCoolleduxProgramIndex = 0;
								mSendIndex = 0;
								isMessageSuccess = false;
								CLog.i(TAG, "send data to the next device from 0 program and 0 package>>>mSendIndex>>> " + mSendIndex + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>> mDeviceIndex>>" + mDeviceIndex);
								sendCoolleduxStartSendProgramData(mCoolleduxProgramList,mCoolleduxProgramIndex,mCoolleduxProgramCount);
							}
						} else {
							EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mCoolleduxProgramData.size()), mCoolleduxProgramData.size())));
							CLog.i(TAG, "send data to  not  the last program (mCoolleduxProgramIndex /= (mCoolleduxProgramCount - 1)))");
							mMaxRetryTimesForPackage = 3;
							mMaxRetryTimesForAll = 3;
							clearAllMessages();
							// The next program starts again at package 0. mSendIndex must be 0
							// before the start command, because a status 0 reply to that command
							// sends the package at mSendIndex.
							mCoolleduxProgramIndex++;
							mSendIndex = 0;
							CLog.i(TAG, "sendingData to the next program from 0package>>>mSendIndex>>> " + mSendIndex + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>> mDeviceIndex>>" + mDeviceIndex);
							sendCoolleduxStartSendProgramData(mCoolleduxProgramList,mCoolleduxProgramIndex,mCoolleduxProgramCount);
						}
					} else {
						// mSendIndex is 0-based, so the progress count adds one. An
						// acknowledgement of package index 4 out of 10 packages reports 5 of 10.
						EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mSendIndex + 1), mCoolleduxProgramData.size())));
						CLog.i(TAG, "sendingData>>>continue to send from the next package>>>mSendIndex>>>" + mSendIndex + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
						mMaxRetryTimesForPackage = 3;
						mMaxRetryTimesForAll = 3;
						// Order here is clear, send, then arm the 1000 ms 1004 message. Arming
						// before clearing would let clearAllMessages drop the timer that was just
						// armed, if it removes handler messages.
						clearAllMessages();
						mSendIndex++;
						sendCooleduxProgramData(mSendIndex);
						mHandler.sendEmptyMessageDelayed(1004, 1000L);
					}
				} else  if (response == 1) {
					//1:DEVICE_SEND_SEND_ERROR
					CLog.i(TAG, "response == 1>>>DEVICE_SEND_SEND_ERROR>>>checkRetryTimesSendProgramDataForCoolLEDUX>>>" + response);
					EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SEND_ERROR));
				} else  if (response == 2) {
					//2:DEVICE_ERROR
					CLog.i(TAG, "response == 2>>>DEVICE_ERROR");
					EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DEVICE_ERROR));
				} else  if (response == 3) {
					//3:DATA_ERROR
					CLog.i(TAG, "response == 3>>>DATA_ERROR");
					EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
				} else {
					CLog.i(TAG, "response ==" + response + ">>>DEVICE_SEND_UNKNOWN_ERROR");
					EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_UNKNOWN_ERROR));
				}
			} else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("ff",16)) {
				// The OTA acknowledgement has the same layout as the program acknowledgement:
				// index in entries 2 and 3, status in entry 4. Progress events always carry
				// program number 0.
				int response = Integer.parseInt(results.get(4),16);
				mSendIndex = Integer.parseInt(results.get(2) + results.get(3),16);
				CLog.i(TAG, "OTAresponse>>>" + response + ">>>mSendIndex>>>" + mSendIndex);
				//0:DEVICE_OK
				if (response == 0) {
					CLog.i(TAG, "mSendIndex>>>" + mSendIndex + ">>>mCoolleduxOTAUpgradeData.size()>>>" + mCoolleduxOTAUpgradeData.size());
					if (mSendIndex == (mCoolleduxOTAUpgradeData.size() - 1)) {
						CLog.i(TAG, "send data to the last package success>>>(mSendIndex == (mCoolleduxOTAUpgradeData.size() - 1))>>" + (mCoolleduxOTAUpgradeData.size() - 1));
						if (mDeviceIndex == (mSendDataEnableMap.size() - 1)) {
							CLog.i(TAG, "send to the last  device>>>(mDeviceIndex == (mSendDataEnableMap.size() - 1))");
							EventAgent.post(new ProgressCoolLEDEvent(0,NumberUitls.getPercent((mCoolleduxOTAUpgradeData.size()), mCoolleduxOTAUpgradeData.size())));
							clearAllMessages();
							isMessageSuccess = true;
							mDeviceIndex = 0;
							mSendIndex = 0;
							mHandler.postDelayed(new Runnable() {

								@Override
								public void run() {
									// The upgrade result event with value 1 is posted before
									// DEVICE_SEND_SUCCESS, inside the same delayed runnable.
									EventAgent.post(new CoolleduxOTAUpgradeResultEvent(1));
									EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SUCCESS));
								}
							}, 1000L);
						} else {
							CLog.i(TAG, "send to not the  last device (mDeviceIndex /= (mSendDataEnableMap.size() - 1))");
							EventAgent.post(new ProgressCoolLEDEvent(0,NumberUitls.getPercent((mCoolleduxOTAUpgradeData.size()), mCoolleduxOTAUpgradeData.size())));
							isMessageSuccess = true;
							mMaxRetryTimesForPackage = 3;
							mMaxRetryTimesForAll = 3;
							clearAllMessages();
							mDeviceIndex++;
							mSendIndex = 0;
							isMessageSuccess = false;
							CLog.i(TAG, "send data to the next device from 0 package>>>mSendIndex>>> " + mSendIndex + ">>> mDeviceIndex>>" + mDeviceIndex);
							sendCoolleduxStartSendOTAUpgradeData();
						}
					} else {
						EventAgent.post(new ProgressCoolLEDEvent(0,NumberUitls.getPercent((mSendIndex + 1), mCoolleduxOTAUpgradeData.size())));
						CLog.i(TAG, "sendingData>>>continue to send from the next package>>>mSendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
						mMaxRetryTimesForPackage = 3;
						mMaxRetryTimesForAll = 3;
						clearAllMessages();
						mSendIndex++;
						sendCooleduxOtaUpgradeData(mSendIndex);
						// Later OTA packages arm 1007. The first package, sent from the fe reply,
						// arms 1006.
						mHandler.sendEmptyMessageDelayed(1007, 1000L);
					}
				} else  if (response == 1) {
					//1:DEVICE_SEND_SEND_ERROR
					CLog.i(TAG, "OTAresponse == 1>>>DEVICE_SEND_SEND_ERROR>>>checkRetryTimesSendProgramDataForCoolLEDUX>>>" + response);
					EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SEND_ERROR));
				} else  if (response == 2) {
					//2:DEVICE_ERROR
					CLog.i(TAG, "OTAresponse == 2>>>DEVICE_ERROR");
					EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DEVICE_ERROR));
				} else  if (response == 3) {
					//3:DATA_ERROR
					CLog.i(TAG, "OTAresponse == 3>>>DATA_ERROR");
					EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
				} else {
					CLog.i(TAG, "OTAresponse ==" + response + ">>>DEVICE_SEND_UNKNOWN_ERROR");
					EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_UNKNOWN_ERROR));
				}
			}
		} else if (results.size() == 2) {
			// Start-program reply, action 02 or 1a. Status 0 means the device wants data, so the
			// package at the current mSendIndex is sent. Status 1 means the program needs no data
			// and the transfer moves on as if it had finished. Any other status is only logged: no
			// event is posted and no timer is armed.
			if (Integer.parseInt(results.get(0),16) == Integer.parseInt("02",16) || Integer.parseInt(results.get(0),16) == Integer.parseInt("1a",16)) {
				int response = Integer.parseInt(results.get(1),16);
				if (response == 0) {
					CLog.i(TAG, "response == 0>>>send startCoolleduxProgramData>>>(response == 0need send from 0 package)>>>mSendIndex>>>" + mSendIndex + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
					mMaxRetryTimesForPackage = 3;
					mMaxRetryTimesForAll = 3;
					clearAllMessages();
					sendCooleduxProgramData(mSendIndex);
					mHandler.sendEmptyMessageDelayed(1004, 1000L);
				} else  if (response == 1) {
					CLog.i(TAG, "response == 1>>>sendCoolleduxProgramData>>>(response == 1 no need send from package)>>>mSendIndex>>>" + mSendIndex + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
					if (mCoolleduxProgramIndex == (mCoolleduxProgramCount - 1)) {
						CLog.i(TAG, "send Coolledux start send program success to the last program mCoolleduxProgramIndex == (mCoolleduxProgramCount - 1)(response == 1)");
						if (mDeviceIndex == (mSendDataEnableMap.size() - 1)) {
							CLog.i(TAG, "send  to the last device success (mDeviceIndex == (mSendDataEnableMap.size() - 1))(response == 1)");
							clearAllMessages();
							isMessageSuccess = true;
							EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mCoolleduxProgramData.size()), mCoolleduxProgramData.size())));
							mHandler.postDelayed(new Runnable() {

								@Override
								public void run() {
									EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SUCCESS));
								}
							}, 1000L);
						} else {
							CLog.i(TAG, "send to not the last device (mDeviceIndex /= (mSendDataEnableMap.size() - 1))>>>(response == 1)");
							EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mCoolleduxProgramData.size()), mCoolleduxProgramData.size())));
							mMaxRetryTimesForPackage = 3;
							mMaxRetryTimesForAll = 3;
							clearAllMessages();
							mDeviceIndex++;
							mCoolleduxProgramIndex = 0;
							mSendIndex = 0;
							isMessageSuccess = false;
							CLog.i(TAG, "sendingData to the next device from 0 program and 0 package>>>mSendIndex>>> " + mSendIndex + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>> mDeviceIndex>>" + mDeviceIndex);
							sendCoolleduxStartSendProgramData(mCoolleduxProgramList,mCoolleduxProgramIndex,mCoolleduxProgramCount);
						}
					} else {
						EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mCoolleduxProgramData.size()), mCoolleduxProgramData.size())));
						CLog.i(TAG, "mCoolleduxProgramIndex /= (mCoolleduxProgramCount - 1)>>>sendNextProgramData");
						mMaxRetryTimesForPackage = 3;
						mMaxRetryTimesForAll = 3;
						clearAllMessages();
						mSendIndex = 0;
						mCoolleduxProgramIndex++;
						isMessageSuccess = false;
						CLog.i(TAG, "sendingData from next program>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex + ">>>mSendDataEnableMap.size()>>>" + mSendDataEnableMap.size());
						sendCoolleduxStartSendProgramData(mCoolleduxProgramList,mCoolleduxProgramIndex,mCoolleduxProgramCount);
					}
				} else {
					CLog.i(TAG, "results.size() == 2>>>response ==" + response + ">>>DEVICE_SEND_UNKNOWN_ERROR");
				}
			} else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("fe",16)) {
				int response = Integer.parseInt(results.get(1),16);
				if (response == 0) {
					CLog.i(TAG, "response == 0>>>send startCoolleduxProgramData>>>(response == 0need send from 0 package)>>>mSendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
					mMaxRetryTimesForPackage = 3;
					mMaxRetryTimesForAll = 3;
					clearAllMessages();
					sendCooleduxOtaUpgradeData(mSendIndex);
					mHandler.sendEmptyMessageDelayed(1006, 1000L);
				} else {
					CLog.i(TAG, "response == 01>>>send startCoolleduxProgramData>>>(response == 0need send from 0 package)>>>mSendInde");
					EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
				} 
			}  else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("0d",16)) {
				int response = Integer.parseInt(results.get(1),16);
				// mDeviceCheckOrSetPassword must be set before a 0d or 0e reply arrives, because
				// both paths read its MAC.
				if (response == 0) {//0验证成功；其他验证失败；
					CLog.i(TAG, "checkPassword>>>connectDevice>>>PASSWORD_VERIFY_SUCCESS_RESPONSE"
							+ ">>>addresses>>>" + mDeviceCheckOrSetPassword.getMac() 
							+ ">>>name>>> " + mDeviceCheckOrSetPassword.getName() 
							+ " >>>id>>>" + getDeviceId(mDeviceCheckOrSetPassword));
					CLog.i(TAG, "checkPassword>>>CheckCoolLEDUXDevicePassword>>success>>>password>>>" + mPasswordToCheck);
					mVerifyPasswordMap.put(mDeviceCheckOrSetPassword.getMac(), true);
					// The key is the literal prefix, including ">>>", followed by the MAC. The
					// set-password path at 883 writes the same key, so a password that was set
					// replaces one that was checked. Readers must build the key the same way.
					CoolLED.getInstance().savePreference("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + mDeviceCheckOrSetPassword.getMac(), mPasswordToCheck);
					EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, 5));
					
					EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind,true,mDeviceCheckOrSetPassword));
					updateDeviceInfo(mDeviceCheckOrSetPassword);
				} else {
					CLog.i(TAG, "checkPassword>>>connectDevice>>>PASSWORD_VERIFY_FAILURE_RESPONSE"
							+ ">>>addresses>>>" + mDeviceCheckOrSetPassword.getMac() 
							+ ">>>name>>> " + mDeviceCheckOrSetPassword.getName() 
							+ " >>>id>>>" + getDeviceId(mDeviceCheckOrSetPassword));
					CLog.i(TAG, "checkPassword>>>CheckCoolLEDUXDevicePassword>>failure>>>password>>>" + mPasswordToCheck);
					if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_INPUT_PASSWORD) {
						CLog.i(TAG, "checkPassword>>>CHECK_PASSWORD_AFTER_INPUT_PASSWORD>>");
						EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, 6));
						EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind,false,mDeviceCheckOrSetPassword));
					} else if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_CONNECT){
						// With mCheckPasswordTimes starting at 0, three failed replies each
						// trigger another check, and the fourth failed reply posts the failure.
						// Only CHECK_PASSWORD_AFTER_CONNECT retries;
						// CHECK_PASSWORD_AFTER_INPUT_PASSWORD fails on the first bad reply. Any
						// other kind posts nothing.
						if (mCheckPasswordTimes >= 3) {
							CLog.i(TAG, "checkPassword>>>CHECK_PASSWORD_AFTER_CONNECT>>>mCheckPasswordTimes>>" + mCheckPasswordTimes);
							EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, 6));
							EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind,false,mDeviceCheckOrSetPassword));
						} else {
							mCheckPasswordTimes++;
							CLog.i(TAG, "checkPassword>>>CHECK_PASSWORD_AFTER_CONNECT>>>mCheckPasswordTimes>>" + mCheckPasswordTimes);
							checkPassWordAfterConnectSuccess(mDeviceCheckOrSetPassword);
						}
					}
				}
			} else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("0e",16)) {
				int response = Integer.parseInt(results.get(1),16);
				if (response == 0) {//0设置成功；其他设置失败；
					CLog.i(TAG, "checkPassword>>>SetCoolLEDUXDevicePassword>>success>>>" + mDeviceCheckOrSetPassword.getMac() + ">>>password>>>" + mPasswordToSet);
					CoolLED.getInstance().savePreference("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + mDeviceCheckOrSetPassword.getMac(), mPasswordToSet);
					EventAgent.post(new SetPasswordResponseEvent(true,mDeviceCheckOrSetPassword));
				} else {
					CLog.i(TAG, "checkPassword>>>SetCoolLEDUXDevicePassword>>failure>>>" + mDeviceCheckOrSetPassword.getMac() + ">>>password>>>" + mPasswordToSet);
					EventAgent.post(new SetPasswordResponseEvent(false,mDeviceCheckOrSetPassword));
				}
			} else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("04",16)) {
				// The raw byte is stored as-is, in the range 0 to 255.
				mBrightNess = Integer.parseInt(results.get(1),16);
				CLog.i(TAG, "mBrightNess>>>" + mBrightNess);
			} else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("0c",16)) {
				// Only 0 and 1 change isMirror; other values keep the previous state. The same
				// holds for isSwitchOnOff below.
				int mirrorValue = Integer.parseInt(results.get(1),16);
				if (mirrorValue == 0) {
					isMirror = false;
				} else if (mirrorValue == 1) {
					isMirror = true;
				}
				CLog.i(TAG, "isMirror>>>" + isMirror);
			} else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("05",16)) {
				int switchValue = Integer.parseInt(results.get(1),16);
				if (switchValue == 0) {
					isSwitchOnOff = false;
				} else if (switchValue == 1) {
					isSwitchOnOff = true;
				}
				CLog.i(TAG, "getCoolLEDUXdeviceInfo>>>isSwitchOnOff>>>" + isSwitchOnOff);
				EventAgent.post(new CoolLEDUXSwitchInfo(isSwitchOnOff));
			} 
			
			if (Integer.parseInt(results.get(0),16) == Integer.parseInt("0c",16) || Integer.parseInt(results.get(0),16) == Integer.parseInt("1c",16)) {
				mRotate = Integer.parseInt(results.get(1),16);
				CLog.i(TAG, "getCoolLEDUXdeviceInfo>>>mRotate>>>" + mRotate);
			} else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("09",16)) {
				int synchronizeTimeResult = Integer.parseInt(results.get(1),16);
				CLog.i(TAG, ">>>synchronizeTimeResult>>>" + synchronizeTimeResult);
				if (synchronizeTimeResult == 0) {
					CLog.i(TAG, ">>>synchronizeTimeResult>>>success");
				} else {
					CLog.i(TAG, ">>>synchronizeTimeResult>>>failure");
				}
			}
		} else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("1f",16)) {
			CLog.i(TAG, "getCoolLEDUXDeviceInfo");

			int switchValue = Integer.parseInt(results.get(1),16);
			mBrightNess = Integer.parseInt(results.get(2),16);
			mRotate = Integer.parseInt(results.get(3),16);
			int localMicSupported = Integer.parseInt(results.get(4),16);
			int localMicOnOff = Integer.parseInt(results.get(5),16);
			int localMicMode = Integer.parseInt(results.get(6),16);
			int showDeviceId = Integer.parseInt(results.get(7),16);
			int maxProgramNumber = Integer.parseInt(results.get(8),16);
			int remoteEnabled = Integer.parseInt(results.get(9),16);

			if (results.size() == 21) {
				// Entries 19 and 20 are a two-byte package size. For example, "08" + "00" = 2048
				// is kept, while "20" + "00" = 8192 becomes 1024. The size is stored under the MAC
				// of mDeviceCheckOrSetPassword, so that field must not be null when this reply
				// arrives.
				int packageSize = Integer.parseInt(results.get(19) + results.get(20),16);
				CLog.i(TAG, "getCoolLEDUXDeviceInfo>>>new  packageSize>>>" + packageSize);
				if(packageSize == 0){
					UX_PACKAGE_SIZE = 1024;
				}
				// sizes of 0 or above 4K fall back to 1024
				int devicePackageSize = (packageSize > 0 && packageSize <= 4*1024) ? packageSize : 1024;
				setUxDevicePackageSize(mDeviceCheckOrSetPassword.getMac(),devicePackageSize);
			} else {
				CLog.i(TAG, "getCoolLEDUXDeviceInfo>>>default  packageSize>>>1024");
				setUxDevicePackageSize(mDeviceCheckOrSetPassword.getMac(),1024);
			}
			
			// Values other than 0 and 1 keep the previous static value. The info object below is
			// built from these statics, so such a field keeps whatever was reported earlier.
			if (switchValue == 0) {
				isSwitchOnOff = false;
			} else if (switchValue == 1) {
				isSwitchOnOff = true;
			}
			
			if (localMicSupported == 0) {
				isLocalMicSupported = false;
			} else if (localMicSupported == 1) {
				isLocalMicSupported = true;
			}
			
			if (localMicOnOff == 0) {
				isLocalMicOnOff= false;
			} else if (localMicOnOff == 1) {
				isLocalMicOnOff = true;
			}
			
			if (showDeviceId == 0) {
				isShowDeviceId= false;
			} else if (showDeviceId == 1) {
				isShowDeviceId = true;
			}
			
			if (remoteEnabled == 0) {
				isRemoteEnable = false;
			} else if (remoteEnabled == 1) {
				isRemoteEnable = true;
			}
			
			// Of the parsed flags, only the microphone-support flag is persisted.
			CoolLED.getInstance().savePreference("COOLEDU_LOCAL_MIC_SUPPORTED_KEY", isLocalMicSupported);
			
			CoolLEDUXDeviceInfo coolLEDUXDeviceInfo = new CoolLEDUXDeviceInfo();
			coolLEDUXDeviceInfo.isSwitchOnOff = isSwitchOnOff;
			coolLEDUXDeviceInfo.brightNess = mBrightNess;
			coolLEDUXDeviceInfo.rotate = mRotate;
			coolLEDUXDeviceInfo.isLocalMicSupported = isLocalMicSupported;
			coolLEDUXDeviceInfo.isLocalMicOnOff = isLocalMicOnOff;
			coolLEDUXDeviceInfo.localMicMode = localMicMode;
			coolLEDUXDeviceInfo.isShowDeviceId = isShowDeviceId;
			coolLEDUXDeviceInfo.maxProgramNumber = maxProgramNumber;
			coolLEDUXDeviceInfo.isRemoteEnable = isRemoteEnable;
			CLog.i(TAG, "getCoolLEDUXDeviceInfo>>>" + coolLEDUXDeviceInfo);
			
			EventAgent.post(new CoolLEDUXDeviceInfoEvent(coolLEDUXDeviceInfo));
			
			//同步一次时间
			EventAgent.post(new SynchronizeTimeEvent());
			// The OTA version request is posted 1000 ms after the time-sync event, so the two
			// requests are spaced apart.
			CoolLED.postDelay(new Runnable() {

				@Override
				public void run() {
					EventAgent.post(new GetCoolLEDUXDeviceOTAVersionEvent());
				}
			}, 1000);
		}
	}

}
