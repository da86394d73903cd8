package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

/**
 * A stand-in for a real LED panel (CoolLED M, U, UX, UD, Southwest or an older X panel), which a run on the
 * host can't have. It lives on Robolectric's Bluetooth shadows; the app's code does not know it.
 * <ul>
 * <li>{@link #advertise()}: a scan finds it with the app's record layout: service FFF0; manufacturer data at
 * record bytes [9..22]: [9],[10] id (shown as hex([10])+hex([9])), [17] rows, [18..19] columns, [20] colour
 * type (1 M, 2 U, 3 UX, other X), [21] version; then the name.</li>
 * <li>A connect finds service FFF0 with characteristic FFF1 (write, write without response, notify, 0x2902).
 * Written pieces are put together into frames: 01, escaped (2-byte length, command, data), 03, where a byte
 * 01..03 is sent as 02, byte^04. Each frame gets one notification back, framed the same way.</li>
 * <li>Answers (status 00 = ok): 0d password -> 0d 00 or 0d 01 (wrong); 0e password -> 0e 00 and the panel
 * keeps it; 1f -> M/U: 1f switch bright mirror micSup micOn micMode; UX: 21 bytes, package size at [19..20];
 * 05 s -> 05 s; 04 b -> 04 b; 0c/1c v -> same; 09 -> 09 00; fd -> fd 00; 1e -> 1e 00; 13 a .. -> 13 a 00;
 * 0a -> 0a 00 and 0b -> 0b with the timers set; 0f/10/11 countdown/stopwatch/scoreboard status and acks;
 * 1d (show id, remote) and others (06 music, 07 mic, ...) only kept. {@link #notifyApp} sends something unasked.
 * Transfers: begin 02 (M/U/UX), 1a (U drive state), fe (OTA) -> code 00; package 03/ff tag iH iL data ->
 * code tag iH iL status; X panels: 02/03/04 count iH iL data -> code count iH iL 00.</li>
 * </ul>
 * What it was sent stays readable: {@link #frames} (each frame's payload, command first, 2-digit hex),
 * {@link #programs} (the bytes of each completed program transfer), {@link #ota} (the last OTA image).
 * {@link #decodeProgram} splits program bytes into their contents (the layout of LightUtils.ProgramBuilder).
 */
public class StandInPanel {
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String name;
    public final String mac;
    public final int rows;
    public final int columns;
    public final int colorType;
    public int id = 0x1234;
    public int version = 1;
    public int rssi = -55;
    /** UX package size reported in the 1f answer. */
    public int packageSize = 1024;

    public volatile String password = "000000";
    public volatile boolean switchOn = true;
    public volatile int brightness = 0x20;
    public volatile int mirrorOrRotate;
    public volatile int showId;
    public volatile int remote;
    /** The next this many frames get no answer (a lost reply; Integer.MAX_VALUE: a panel gone silent). */
    public volatile int dropReplies;
    /** Status put in package acknowledgements (0 ok, 1 send error, 2 device error, 3 data error). */
    public volatile int packageStatus;

    /** Each frame received: payload with the command first, 2-digit lower-case hex. */
    public final List<List<String>> frames = Collections.synchronizedList(new ArrayList<List<String>>());
    /** The bytes of each completed program (or X text/animation) transfer, in order. */
    public final List<List<String>> programs = Collections.synchronizedList(new ArrayList<List<String>>());
    /** The last completed OTA image. */
    public volatile List<String> ota;

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private boolean inFrame;
    private final TreeMap<Integer, List<String>> packages = new TreeMap<>();
    private int expectedLength;
    private int expectedCount;
    private int[] timers = {0};
    private int[] countdown = {0, 0, 0, 0};
    private int[] stopwatch = {0, 0, 0, 0};
    private int[] scoreboard = new int[12];
    private BluetoothDevice device;
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCharacteristic characteristic;
    private volatile BluetoothGattCallback app;

    public StandInPanel(String name, String mac, int rows, int columns, int colorType) {
        this.name = name;
        this.mac = mac;
        this.rows = rows;
        this.columns = columns;
        this.colorType = colorType;
    }

    /** The raw advertising record. */
    public byte[] scanRecord() {
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        byte[] r = new byte[25 + n.length];
        byte[] head = {0x02, 0x01, 0x06, 0x03, 0x03, (byte) 0xf0, (byte) 0xff, 0x0f, (byte) 0xff};
        System.arraycopy(head, 0, r, 0, head.length);
        r[9] = (byte) id;
        r[10] = (byte) (id >> 8);
        r[17] = (byte) rows;
        r[18] = (byte) (columns >> 8);
        r[19] = (byte) columns;
        r[20] = (byte) colorType;
        r[21] = (byte) version;
        r[23] = (byte) (n.length + 1);
        r[24] = 0x09;
        System.arraycopy(n, 0, r, 25, n.length);
        return r;
    }

    /** Puts the panel on the air: every LE scan from now on (also running ones) finds it, and a connect reaches it. */
    public StandInPanel advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::serve);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(scanRecord()), rssi, 0);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(result);
        for (android.bluetooth.le.ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        return this;
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** The panel drops the link (switched off, out of range). */
    public void powerOff() {
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(mac);
        }
    }

    /** Payloads received with this command byte (e.g. "0d"). */
    public List<List<String>> frames(String command) {
        List<List<String>> result = new ArrayList<>();
        synchronized (frames) {
            for (List<String> frame : frames) {
                if (frame.get(0).equalsIgnoreCase(command)) {
                    result.add(frame);
                }
            }
        }
        return result;
    }

    private void serve(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic chr = new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
        chr.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(chr);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(chr);
        shadow.setRssi(rssi);
        synchronized (this) {
            gatt = newGatt;
            characteristic = chr;
            app = shadow.getGattCallback();
            buffer.reset();
            inFrame = false;
        }
        final BluetoothGattCallback to = app;
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                to.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                to.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                to.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                to.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int value, int status) {
                to.onReadRemoteRssi(g, value, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] piece = c.getValue();
                to.onCharacteristicWrite(g, c, status);
                received(piece);
            }
        });
        shadow.notifyConnection(mac);
    }

    /** One written piece: collects frame bytes, handles each complete frame. */
    private void received(byte[] piece) {
        List<int[]> complete = new ArrayList<>();
        synchronized (this) {
            for (byte b : piece) {
                int v = b & 0xff;
                if (v == 0x01) {
                    buffer.reset();
                    inFrame = true;
                } else if (v == 0x03 && inFrame) {
                    inFrame = false;
                    int[] payload = unescape(buffer.toByteArray());
                    if (payload != null) {
                        complete.add(payload);
                    }
                } else if (inFrame) {
                    buffer.write(v);
                }
            }
        }
        for (int[] payload : complete) {
            handle(payload);
        }
    }

    /** The payload of a frame body (escaped length + payload), or null when the length does not match. */
    static int[] unescape(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < body.length; i++) {
            out.write(body[i] == 0x02 && i + 1 < body.length ? body[++i] ^ 0x04 : body[i]);
        }
        byte[] b = out.toByteArray();
        if (b.length < 3 || ((b[0] & 0xff) << 8 | (b[1] & 0xff)) != b.length - 2) {
            return null;
        }
        int[] payload = new int[b.length - 2];
        for (int i = 0; i < payload.length; i++) {
            payload[i] = b[i + 2] & 0xff;
        }
        return payload;
    }

    /** A framed message: 01, escaped (length, payload), 03. */
    static byte[] frame(int... payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x01);
        int[] body = new int[payload.length + 2];
        body[0] = payload.length >> 8;
        body[1] = payload.length & 0xff;
        System.arraycopy(payload, 0, body, 2, payload.length);
        for (int v : body) {
            v &= 0xff;
            if (v >= 1 && v <= 3) {
                out.write(0x02);
                out.write(v ^ 0x04);
            } else {
                out.write(v);
            }
        }
        out.write(0x03);
        return out.toByteArray();
    }

    private static List<String> hex(int[] values, int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i < to; i++) {
            list.add(String.format("%02x", values[i] & 0xff));
        }
        return list;
    }

    private static int[] concat(int[] head, int... tail) {
        int[] all = new int[head.length + tail.length];
        System.arraycopy(head, 0, all, 0, head.length);
        System.arraycopy(tail, 0, all, head.length, tail.length);
        return all;
    }

    private synchronized void handle(int[] p) {
        frames.add(hex(p, 0, p.length));
        int cmd = p[0];
        int a1 = p.length > 1 ? p[1] : 0;
        boolean xPanel = colorType < 1 || colorType > 3;
        if (xPanel && (cmd == 0x02 || cmd == 0x03 || cmd == 0x04) && p.length >= 4) {
            if ((p[2] << 8 | p[3]) == 0) {
                packages.clear();
            }
            addPackage(p, (p[2] << 8) | p[3], 4);
            if (packages.size() == a1) {
                completeTransfer(false);
            }
            reply(cmd, a1, p[2], p[3], 0);
            return;
        }
        switch (cmd) {
            case 0x0d:
                reply(0x0d, new String(toBytes(p, 1), StandardCharsets.US_ASCII).equals(password) ? 0 : 1);
                break;
            case 0x0e:
                password = new String(toBytes(p, 1), StandardCharsets.US_ASCII);
                reply(0x0e, 0);
                break;
            case 0x1f:
                int on = switchOn ? 1 : 0;
                if (colorType == 3) {
                    reply(0x1f, on, brightness, mirrorOrRotate, 1, 0, 0, showId, 20, remote, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                            packageSize >> 8, packageSize & 0xff);
                } else {
                    reply(0x1f, on, brightness, mirrorOrRotate, 1, 0, 0);
                }
                break;
            case 0x05:
                switchOn = a1 == 1;
                reply(0x05, a1);
                break;
            case 0x04:
                brightness = a1;
                reply(0x04, a1);
                break;
            case 0x0c:
            case 0x1c:
                mirrorOrRotate = a1;
                reply(cmd, a1);
                break;
            case 0x1d: // UX settings: 01 show id, 02 remote; on 01/00 (the app expects no answer)
                if (a1 == 1) {
                    showId = p[2];
                } else if (a1 == 2) {
                    remote = p[2];
                }
                break;
            case 0x09:
            case 0xfd:
            case 0x1e:
                reply(cmd, 0);
                break;
            case 0x13:
                reply(0x13, a1, 0);
                break;
            case 0x0a:
                timers = java.util.Arrays.copyOfRange(p, 1, p.length);
                reply(0x0a, 0);
                break;
            case 0x0b:
                reply(concat(new int[]{0x0b}, timers));
                break;
            case 0x0f: // countdown: 01 status, 02 h m s reset, 03 start/stop; state run h m s
                if (a1 == 2) {
                    countdown = new int[]{0, p[2], p[3], p[4]};
                    reply(0x0f, 2, 0);
                } else {
                    countdown[0] = a1 == 3 ? p[2] : countdown[0];
                    reply(0x0f, a1, countdown[0], countdown[1], countdown[2], countdown[3], countdown[1], countdown[2], countdown[3]);
                }
                break;
            case 0x10: // stopwatch: 01 status, 02 reset, 03 start/stop; state run h m s
                if (a1 == 2) {
                    stopwatch = new int[4];
                    reply(0x10, 2, 0);
                } else {
                    stopwatch[0] = a1 == 3 ? p[2] : stopwatch[0];
                    reply(concat(new int[]{0x10, a1}, stopwatch));
                }
                break;
            case 0x11: // scoreboard: 01 status, 02 scores, 03 time, 04 start/stop
                if (a1 == 1) {
                    reply(concat(new int[]{0x11, 1}, scoreboard));
                } else {
                    if (a1 == 2) {
                        System.arraycopy(p, 2, scoreboard, 0, 6);
                    } else if (a1 == 3) {
                        scoreboard[6] = scoreboard[9] = p[2];
                        scoreboard[7] = scoreboard[10] = p[3];
                        scoreboard[11] = p[4];
                    } else if (a1 == 4) {
                        scoreboard[8] = p[2];
                    }
                    reply(0x11, a1, 0);
                }
                break;
            case 0x02:
            case 0x1a:
            case 0xfe:
                packages.clear();
                expectedLength = p[p.length - 6] << 24 | p[p.length - 5] << 16 | p[p.length - 4] << 8 | p[p.length - 3];
                expectedCount = p[p.length - 2] << 8 | p[p.length - 1];
                boolean empty = expectedCount == 0;
                if (empty) {
                    completeTransfer(cmd == 0xfe);
                }
                reply(cmd, empty && cmd != 0xfe ? 1 : 0);
                break;
            case 0x03:
            case 0xff:
                int index = p[2] << 8 | p[3];
                if (packageStatus == 0) {
                    addPackage(p, index, 4);
                    if (packages.size() == expectedCount) {
                        completeTransfer(cmd == 0xff);
                    }
                }
                reply(cmd, a1, p[2], p[3], packageStatus);
                break;
            default:
                break;
        }
    }

    private static byte[] toBytes(int[] p, int from) {
        byte[] b = new byte[p.length - from];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) p[from + i];
        }
        return b;
    }

    private synchronized void addPackage(int[] p, int index, int from) {
        packages.put(index, hex(p, from, p.length));
    }

    private synchronized void completeTransfer(boolean isOta) {
        List<String> data = new ArrayList<>();
        for (List<String> piece : packages.values()) {
            data.addAll(piece);
        }
        if (expectedLength > 0 && data.size() > expectedLength) {
            data = new ArrayList<>(data.subList(0, expectedLength));
        }
        packages.clear();
        expectedLength = 0;
        expectedCount = -1;
        if (isOta) {
            ota = data;
        } else {
            programs.add(data);
        }
    }

    private void reply(int... payload) {
        if (dropReplies > 0) {
            dropReplies--;
            return;
        }
        notifyApp(payload);
    }

    /** Sends the app one framed notification, as the panel does unasked (e.g. 0f 04 .. countdown finished). */
    public void notifyApp(int... payload) {
        BluetoothGattCallback to = app;
        if (to != null && isConnected()) {
            to.onCharacteristicChanged(gatt, characteristic, frame(payload));
        }
    }

    /** One content of a program: its header fields, parameters and data. */
    public static class Content {
        /** 1 graffiti, 2 animation, 3 text, 4 frame, 5 text auto colour, 6 text custom colour, 7 date, 8 clock,
         * 9 time count, 10 scoreboard, 11 background animation, 12 dynamic text, 13 GIF file. */
        public int type, layer, row, column, height, width, mode, speed, stay;
        public int[] params;
        /** Image data: width (2 bytes), height, frame count, then each frame's dots row by row (00 dark). */
        public List<String> data;

        /**
         * A clock's (type 8) colour of part 0 hour, 1 minute, 2 seconds, 3 AM/PM, or a date's (type 7) of part 0 year,
         * 1 month, 2 day, 3 to 5 the year, month and day separators: red, green, blue from parameter 6 on.
         */
        public int clockColor(int part) {
            return 0xff000000 | params[6 + 3 * part] << 16 | params[7 + 3 * part] << 8 | params[8 + 3 * part];
        }

        /** A text's (type 3 or 6) interval: two bytes after its rotation and spacing (3) or its text number (6). */
        public int interval() {
            int at = type == 3 ? 2 : 1;
            return params[at] << 8 | params[at + 1];
        }

        /** The first frame of image data as text, '#' lit and '.' dark, one line a row. */
        public String picture() {
            if (data == null || data.size() < 4) {
                return "";
            }
            int w = Integer.parseInt(data.get(0) + data.get(1), 16);
            int h = Integer.parseInt(data.get(2), 16);
            StringBuilder s = new StringBuilder();
            for (int r = 0; r < h; r++) {
                for (int c = 0; c < w && 4 + r * w + c < data.size(); c++) {
                    s.append(data.get(4 + r * w + c).equals("00") ? '.' : '#');
                }
                s.append('\n');
            }
            return s.toString();
        }

        @Override
        public String toString() {
            return "Content{type=" + type + ", at " + row + "," + column + ", " + width + "x" + height + ", mode=" + mode
                    + ", speed=" + speed + ", params=" + java.util.Arrays.toString(params) + ", data=" + data.size() + " bytes}";
        }
    }

    /** The contents of program bytes: programType, showCount, count, then each content (see LightUtils.ProgramBuilder). */
    public static List<Content> decodeProgram(List<String> program) {
        int[] b = new int[program.size()];
        for (int i = 0; i < b.length; i++) {
            b[i] = Integer.parseInt(program.get(i), 16);
        }
        List<Content> contents = new ArrayList<>();
        int at = 3;
        for (int n = 0; n < b[2] && at + 15 <= b.length; n++) {
            Content c = new Content();
            c.type = b[at];
            c.layer = b[at + 1];
            c.row = b[at + 2];
            c.column = b[at + 3] << 8 | b[at + 4];
            c.height = b[at + 5];
            c.width = b[at + 6] << 8 | b[at + 7];
            c.mode = b[at + 8];
            c.speed = b[at + 9] << 8 | b[at + 10];
            c.stay = b[at + 11];
            int count = b[at + 12];
            c.params = java.util.Arrays.copyOfRange(b, at + 13, at + 13 + count);
            at += 13 + count;
            int length = b[at] << 24 | b[at + 1] << 16 | b[at + 2] << 8 | b[at + 3];
            c.data = new ArrayList<>(program.subList(at + 4, Math.min(program.size(), at + 4 + length)));
            at += 4 + length;
            contents.add(c);
        }
        return contents;
    }
}
