/*
 * Checks ParcelCreator, which builds a different type for each kind number it is given, across 30
 * kinds. Each sample is written by its own writeToParcel and read back by the creator with the
 * same index through Parcels.assertRoundTrips. Two more tests write SafeParcel objects by hand
 * with SafeParcelWriter. One shows that fields the reader does not take are stepped over. The
 * other shows that a bad header or a cut-off parcel ends in SafeParcelReader.ParseException.
 * Robolectric supplies Parcel, Bundle, Intent and Location.
 */
package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.codec.ArrayValue;
import app.codec.DetectionResultParcel;
import app.codec.LabelInfoParcel;
import app.codec.ModelInfoParcel;
import app.codec.Overlay;
import app.codec.Thumbnail;
import binary.Blob;
import blob.ParcelBlob;
import icon.IconDescriptor;
import location.CellSignal;
import location.ConfigTag;
import location.FlagSet;
import location.Interval;
import location.ItemList;
import location.RequestBatch;
import location.ResultStatus;
import location.TextValue;
import location.TimedItem;
import marker.MarkerParams;
import route.Route;
import route.Tags;
import session.Frame;
import session.Payload;
import session.Profile;
import session.Session;
import session.Step;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

    /**
     * Each kind 0..29: a value written by its writeToParcel (Step and Frame through writeEntry and writeFrame, the Play
     * Services types through their own writers) comes back equal, and newArray has its type.
     */
    @Test
    public void everyKindRoundTrips() {
        // event.info holds a filled ModelInfoParcel and event.data an empty one, so a nested
        // object is checked both with values and at its defaults.
        ModelInfoParcel model = new ModelInfoParcel();
        model.width = 640;
        model.format = 17;
        model.label = "model";
        Overlay event = new Overlay();
        event.name = "summary";
        event.description = "description";
        event.path = "location";
        event.id = "organizer";
        event.mode = "status";
        event.info = model;
        event.data = new ModelInfoParcel();
        TextValue phone = new TextValue();
        phone.X = 1;
        phone.Y = "0123";
        TextInfoParcel email = new TextInfoParcel();
        email.X = 2;
        email.Y = "a@b.example";
        ArrayValue address = new ArrayValue();
        address.Y = new String[]{"line"};
        // contact fills each of its array fields with one element, covering arrays of TextValue,
        // TextInfoParcel, String and ArrayValue.
        DetectionResultParcel contact = new DetectionResultParcel();
        contact.details = new LabelInfoParcel();
        contact.details.name = "name";
        contact.title = "title";
        contact.summary = "organization";
        contact.boxes = new TextValue[]{phone};
        contact.landmarks = new TextInfoParcel[]{email};
        contact.labels = new String[]{"https://u"};
        contact.pois = new ArrayValue[]{address};
        Thumbnail licence = new Thumbnail();
        licence.text2 = "DL";
        licence.text9 = "birth";
        licence.text15 = "issuer";
        Location location = new Location("gps");
        location.setLatitude(35.5);
        location.setLongitude(139.7);
        // request is sample 10 and also the single element of the RequestBatch sample, so the same
        // value is checked on its own and nested in a list.
        LocationRequest request = LocationRequest.create().setPriority(100).setInterval(5000L).setFastestInterval(1000L)
                .setNumUpdates(3).setSmallestDisplacement(2F).setMaxWaitTime(20000L).setWaitForAccurateLocation(true);
        // tokyo is a sample on its own and also sits inside camera, bounds and marker, so one
        // LatLng is compared at several depths.
        LatLng tokyo = new LatLng(35.68, 139.76);
        CameraPosition camera = new CameraPosition(tokyo, 12F, 30F, 90F);
        LatLngBounds bounds = new LatLngBounds(new LatLng(35, 139), tokyo);
        MarkerParams marker = new MarkerParams();
        marker.position = tokyo;
        marker.title = "title";
        marker.snippet = "snippet";
        marker.icon = new IconDescriptor(ObjectWrapper.wrap("pin"));
        marker.anchorU = 0.25F;
        marker.draggable = true;
        marker.flat = true;
        marker.rotation = 45F;
        marker.infoWindowAnchorV = 0.75F;
        marker.alpha = 0.5F;
        marker.zIndex = 2F;
        GoogleMapOptions mapOptions = new GoogleMapOptions().mapType(2).camera(camera).compassEnabled(false)
                .liteMode(true).minZoomPreference(3F).latLngBoundsForCameraTarget(bounds).backgroundColor(0xff00ff00)
                .mapId("map");
        // Payload wraps a Bundle holding a String and a long. Parcels.same compares Bundles key by
        // key, since Bundle keeps Object's equals.
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        bundle.putLong("count", 3L);
        Payload payload = new Payload(bundle);
        // step fills three slots of Session and is also sample 24.
        Step step = new Step("event", payload, "app", 1234L);
        // The null argument makes frame carry a null field, which must come back as null.
        Frame frame = new Frame(1, "property", 99L, 5L, null, "text", "origin", 2.5);
        ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b"));

        // The position in this array is the kind number: samples[k] is read by new
        // ParcelCreator(k), so inserting an entry shifts every later kind.
        Object[] samples = {
                new TwoStringItem("title", "https://u"),
                new StringIntItem("ssid", "password", 2),
                new FourIntLongItem(640, 480, 1, 90, 123456L),
                event, contact, licence,
                new ParcelBlob(new byte[]{4, 5, 6}),
                new ItemList("tag", "attribution", 5,
                        Collections.singletonList(new CellSignal("fence", 3, (short) 1, 1.5, 2.5, 100F, 60000L, 10, 20))),
                new TimedItem(2, 60000L, true),
                availability(),
                request,
                LocationResult.create(Collections.singletonList(location)),
                new RequestBatch(Collections.singletonList(request), true, false),
                new ResultStatus(new Status(6, "resolution"), new FlagSet(true, false, true, false, true, false)),
                new FlagSet(false, true, false, true, false, true),
                new Interval(1, 2, 3L, 4L),
                new ConfigTag(false, 20L, 1.5F, 99L, 3),
                camera, bounds, tokyo, marker, mapOptions,
                new Session("id", "name", frame, 10L, true, "trigger", step, 20L, step, 30L, step),
                payload, step, frame,
                new Profile("app", "gmp", "version", "store", 1L, 2L, "sdk", false, true, 3L, "firebase", 4L, 5L, 6, false,
                        true, "admob", Boolean.TRUE, 7L, list, "session", "consent"),
                new Blob("name", new byte[]{1}, new byte[][]{{2}}, new byte[][]{{3}}, new byte[][]{{4}}, new byte[][]{{5}},
                        new int[]{6, 7}, new byte[][]{{8}, {9}}),
                new Route(1, 2, new Intent("action.SIGN_IN")),
                new Tags("account", list),
        };
        // One creator is made per index, each with its kind fixed at construction.
        Parcelable.Creator<?>[] creators = new Parcelable.Creator<?>[samples.length];
        for (int kind = 0; kind < samples.length; kind++) {
            creators[kind] = new ParcelCreator(kind);
        }
        Parcels.assertRoundTrips(creators, samples);
    }

    /** A LocationAvailability made by its own creator, as nothing else can build one. */
    private static LocationAvailability availability() {
        // The value is laid out field by field with SafeParcelWriter and read by the library's own
        // CREATOR, and the parcel is recycled once the object is built.
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.writeInt(parcel, 2, 1);
        SafeParcelWriter.writeLong(parcel, 3, 777L);
        SafeParcelWriter.writeInt(parcel, 4, 1000);
        SafeParcelWriter.writeTypedArray(parcel, 5, new Interval[]{new Interval(1, 2, 3L, 4L)}, 0, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // The position is rewound so the creator reads from the object header.
        parcel.setDataPosition(0);
        LocationAvailability availability = LocationAvailability.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return availability;
    }

    @Test
    public void unknownFieldIsSkipped() {
        // Fields 1, 9, 99 and 3 are written in that order, and field 2 is left out.
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "first", false);
        SafeParcelWriter.writeLong(parcel, 9, 42L);
        SafeParcelWriter.writeString(parcel, 99, "unknown", false);
        SafeParcelWriter.writeInt(parcel, 3, 7);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        // Kind 1 builds a StringIntItem.
        StringIntItem item = (StringIntItem) new ParcelCreator(1).createFromParcel(parcel);
        assertEquals("first", item.first);
        // Field 2 is never written, so second keeps its default of null.
        assertEquals(null, item.second);
        // Field 3 comes after fields 9 and 99, so reading 7 here shows the reader stepped over
        // both by their stored lengths instead of stopping.
        assertEquals(7, item.number);
        // A position equal to dataSize shows the whole object was consumed, unused fields
        // included.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void badHeaderOrShortParcelFails() {
        Parcel notAnObject = Parcel.obtain();
        // This first int is not an object header the reader accepts, so parsing must throw before
        // it uses the 5 that follows.
        notAnObject.writeInt(0x10 << 16 | 1);
        notAnObject.writeInt(5);
        notAnObject.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new ParcelCreator(0).createFromParcel(notAnObject));

        Parcel cut = Parcel.obtain();
        new TwoStringItem("first", "second").writeToParcel(cut, 0);
        Parcel shortened = Parcel.obtain();
        // Copying all but the last 8 bytes leaves the object header claiming more data than
        // exists, so the reader must throw rather than read past the end.
        shortened.appendFrom(cut, 0, cut.dataSize() - 8);
        shortened.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new ParcelCreator(0).createFromParcel(shortened));
    }
}
