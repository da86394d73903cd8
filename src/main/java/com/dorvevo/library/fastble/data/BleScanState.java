/*
 * Scanner states: a scan may start only from idle, and stopLeScan returns to idle.
 */
package com.dorvevo.library.fastble.data;

public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
