/*
 * Robolectric test for ServiceProxy.exchange against a hand-written Binder. The Binder reads the
 * request in the layout the test expects and answers with two layouts. It records the callback
 * binder in slot 0 and each DeviceInfo field in the slot of its field id. It then replies with a
 * layout whose type is the transaction code, followed by a null.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrappers.Stub;

@RunWith(RobolectricTestRunner.class)
public class ServiceProxyTest {
    private static final String DESCRIPTOR = "test.IDetector";

    @Test
    public void exchangeSendsDeviceInfoAndReadsLayouts() throws Exception {
        Stub callback = new Stub("test.ICallback") {
        };
        Object[] received = new Object[4];
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Both sides must use the same interface token, and DESCRIPTOR is also the token
                // passed to ServiceProxy.
                data.enforceInterface(DESCRIPTOR);
                received[0] = data.readStrongBinder();
                assertEquals(1, data.readInt());
                // The DeviceInfo fields follow, each with its own header, up to the object's end
                // position; field 1 is the language string and the others are ints.
                int end = SafeParcelReader.validateObjectHeader(data);
                while (data.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(data);
                    int id = SafeParcelReader.getFieldId(header);
                    received[id] = id == 1 ? SafeParcelReader.createString(data, header) : SafeParcelReader.readInt(data, header);
                }
                LayoutParcel layout = new LayoutParcel();
                layout.type = code;
                layout.label = "raw";
                reply.writeNoException();
                reply.writeTypedArray(new LayoutParcel[]{layout, null}, 0);
                return true;
            }
        };
        DeviceInfo info = new DeviceInfo();
        info.language = "ja-JP";
        info.screenWidth = 1080;
        info.screenHeight = 1920;

        LayoutParcel[] layouts = new ServiceProxy(service, DESCRIPTOR, 0).exchange(callback, info);

        assertSame(callback, received[0]);
        assertEquals("ja-JP", received[1]);
        assertEquals(1080, received[2]);
        assertEquals(1920, received[3]);
        assertEquals(2, layouts.length);
        // The reply echoes the transaction code, so exchange used code 1.
        assertEquals(1, layouts[0].type);
        assertEquals("raw", layouts[0].label);
        assertEquals(null, layouts[1]);
    }
}
