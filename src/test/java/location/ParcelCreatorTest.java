/*
 * Checks one Parcelable creator class that is built with a kind number from 0 to 29. The test
 * builds one sample of each kind, many nested inside others, in an array whose index is the kind.
 * A matching array holds a ParcelCreator for each index, and both arrays go to
 * Parcels.assertRoundTrips together.
 */
package location;

import android.graphics.Point;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.codec.AddressParcel;
import app.codec.ArrayValue;
import app.codec.BoolIntPair;
import app.codec.Counters;
import app.codec.CoordinateParcel;
import app.codec.DetectionResultParcel;
import app.codec.ExtendedRecord;
import app.codec.IdText;
import app.codec.LabelInfoParcel;
import app.codec.LabelRecord;
import app.codec.LabelledCount;
import app.codec.LayoutParcel;
import app.codec.ListRecord;
import app.codec.MetadataParcel;
import app.codec.ModelInfoParcel;
import app.codec.Overlay;
import app.codec.StringArrayParcel;
import app.codec.StringText;
import app.codec.Thumbnail;
import app.codec.TimeWindow;
import app.codec.ToggleState;
import app.codec.TwoRecords;
import codec.GeoPointParcel;
import codec.Parcels;
import codec.StringIntItem;
import codec.StringPairParcel;
import codec.TextInfoParcel;
import codec.TwoStringItem;
import items.ItemEntry;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

    /** Each kind 0..29: a value written by its own writeToParcel comes back equal, and newArray has its type. */
    @Test
    public void everyKindRoundTrips() {
        // Two distinct binders, so records with several binder slots show which binder came back
        // where.
        IBinder first = new Binder();
        IBinder second = new Binder();
        // The same client list is shared by the location request and the activity data.
        List<ItemEntry> clients = Collections.singletonList(new ItemEntry(1000, "client.pkg"));
        LocationRequest request = LocationRequest.create().setPriority(100).setInterval(5000L);
        // The flag arguments alternate between true and false, so two booleans read back in
        // swapped order would differ.
        ClientLocationRequest clientRequest = new ClientLocationRequest(request, clients, "tag", true, false, true, "module",
                false, true, "context", 42L);
        ActivityData activity = new ActivityData(new ConfigTag(false, 20L, 1.5F, 99L, 3), clients, "activity");
        TextInfoParcel email = new TextInfoParcel();
        email.X = 1;
        email.Y = "a@b.example";
        email.Z = "subject";
        email.g0 = "body";
        GeoPointParcel geo = new GeoPointParcel();
        geo.X = 35.5;
        geo.Y = 139.7;
        LabelInfoParcel person = new LabelInfoParcel();
        person.name = "n";
        person.displayName = "dn";
        person.mimeType = "mt";
        person.uri = "u";
        person.path = "p";
        person.version = "v";
        person.checksum = "c";
        TextValue phone = new TextValue();
        phone.X = 2;
        phone.Y = "0123";
        StringPairParcel sms = new StringPairParcel();
        sms.X = "message";
        sms.Y = "0456";
        NamedValue url = new NamedValue();
        url.X = "title";
        url.Y = "https://example.test/";
        LabelledCount wifi = new LabelledCount();
        wifi.label = "ssid";
        wifi.description = "password";
        wifi.count = 3;
        ToggleState toggle = new ToggleState();
        toggle.count = 5;
        toggle.enabled = true;
        ArrayValue address = new ArrayValue();
        address.X = 1;
        address.Y = new String[]{"line 1", "line 2"};
        ModelInfoParcel model = new ModelInfoParcel();
        model.width = 640;
        model.height = 480;
        model.format = 17;
        model.quality = 90;
        model.orientation = 3;
        model.flags = 8;
        model.enabled = true;
        model.label = "model";
        // The event nests the model info, which also appears last in the samples as its own kind.
        Overlay event = new Overlay();
        event.name = "summary";
        event.mode = "status";
        event.info = model;
        // This record holds arrays of values built above, so its round trip also covers arrays of
        // nested parcelables.
        DetectionResultParcel contact = new DetectionResultParcel();
        contact.details = person;
        contact.title = "title";
        contact.boxes = new TextValue[]{phone};
        contact.landmarks = new TextInfoParcel[]{email};
        contact.pois = new ArrayValue[]{address};
        Thumbnail licence = new Thumbnail();
        licence.text2 = "DL";
        licence.text15 = "issuer";
        // The layout holds many of the samples above as fields, plus points, a byte array and a
        // ratio, so one write covers the deepest nesting in the test.
        LayoutParcel layout = new LayoutParcel();
        layout.type = 256;
        layout.label = "raw";
        layout.description = "display";
        layout.flags = 7;
        layout.points = new Point[]{new Point(1, 2), new Point(3, 4)};
        layout.header = email;
        layout.footer = phone;
        layout.margin = sms;
        layout.border = wifi;
        layout.shadow = url;
        layout.fill = geo;
        layout.stroke = event;
        layout.gradient = contact;
        layout.effect = licence;
        layout.payload = new byte[]{1, 2, 3};
        layout.enabled = true;
        layout.ratio = 0.25;
        // These constructor-built values are reused below inside larger records as well as
        // standing on their own.
        MetadataParcel metadata = new MetadataParcel("title", "author", "url", 4);
        CoordinateParcel coordinate = new CoordinateParcel(1.25, -2.5);
        AddressParcel fullAddress = new AddressParcel("street", "city", "region", "zip", "country", "phone", "mail");
        IdText idText = new IdText(2, "id text");
        StringText stringText = new StringText("first", "second");
        StringArrayParcel lines = new StringArrayParcel(new String[]{"x", "y"}, 9);
        // The start and end counters differ in every field, so the calendar record cannot pass
        // with its two times swapped.
        Counters start = new Counters(2024, 1, 2, 3, 4, 5, true, "raw start");
        TwoRecords calendar = new TwoRecords("summary", "description", "location", "organizer", "status", start,
                new Counters(2025, 6, 7, 8, 9, 10, false, "raw end"));
        ListRecord contactRecord = new ListRecord(fullAddress, "org", "title", new IdText[]{idText},
                new MetadataParcel[]{metadata}, new String[]{"https://u"}, new StringArrayParcel[]{lines});
        // Fourteen different strings, so any two fields read in each other's place come back
        // wrong.
        LabelRecord driver = new LabelRecord("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14");
        // This record nests the metadata, id, text pair, coordinate, calendar, contact and driver
        // records, each of which is also its own sample.
        ExtendedRecord record = new ExtendedRecord(256, "raw", "display", new byte[]{9}, new Point[]{new Point(5, 6)}, 8,
                metadata, idText, stringText, new StringIntItem("ssid", "pw", 2), new TwoStringItem("t", "u"), coordinate,
                calendar, contactRecord, driver);

        // Position in this array is the kind number, so moving an entry pairs it with another
        // kind's creator. The geofence request passes null in one binder slot and the first binder
        // twice, covering a missing binder and a repeated one.
        Object[] samples = {
                new StatusResult(new Status(8, "interrupted")),
                clientRequest,
                new GeofenceRequest(1, clientRequest, first, second, null, first, "geofence"),
                new CellSignal("fence", 3, (short) 1, 35.5, 139.7, 100F, 86400000L, 5000, 30000),
                activity,
                new ConnectionInfo(2, activity, first, second),
                email, geo, person, phone, sms, url, wifi, toggle,
                new TimeWindow(1, 2, 3, 4, 5L),
                address, lines, layout, record,
                new BoolIntPair(3, true), start, calendar, contactRecord, driver, metadata, coordinate, fullAddress,
                idText, stringText, model,
        };
        // One creator per sample, built with the same index, so adding a sample adds one more kind
        // to check.
        Parcelable.Creator<?>[] creators = new Parcelable.Creator<?>[samples.length];
        for (int kind = 0; kind < samples.length; kind++) {
            creators[kind] = new ParcelCreator(kind);
        }
        Parcels.assertRoundTrips(creators, samples);
    }
}
