package codec;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import binary.Blob;
import blob.ParcelBlob;
import icon.IconDescriptor;
import location.ConfigTag;
import location.FlagSet;
import location.Interval;
import location.ItemList;
import location.RequestBatch;
import location.ResultStatus;
import location.TimedItem;
import marker.MarkerParams;
import route.Route;
import route.Tags;
import session.Frame;
import session.Payload;
import session.Profile;
import session.Session;
import session.Step;
import location.CellSignal;
import wrapper.WrapperStub;

public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    // Writing helpers

    public static void writeEntry(Step step, Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 2, step.name);
        ParcelWriter.writeParcelable(dest, 3, step.payload, flags);
        ParcelWriter.writeString(dest, 4, step.source);
        ParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(step.time);
        ParcelWriter.finishObjectHeader(header, dest);
    }

    public static void writeFrame(Frame frame, Parcel dest) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        int id = frame.type;
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(id);
        ParcelWriter.writeString(dest, 2, frame.name);
        ParcelWriter.writeHeader(dest, 3, 8);
        dest.writeLong(frame.timestamp);
        ParcelWriter.writeLongObject(dest, 4, frame.longValue);
        ParcelWriter.writeString(dest, 6, frame.stringValue);
        ParcelWriter.writeString(dest, 7, frame.origin);
        Double data = frame.doubleValue;
        if (data != null) {
            ParcelWriter.writeHeader(dest, 8, 8);
            dest.writeDouble(data);
        }
        ParcelWriter.finishObjectHeader(header, dest);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared defaults for the string in case 7 and the long in case 8
        String text = "";
        long time = Long.MAX_VALUE;
        switch (this.type) {
            case 0: {
                String second = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = ParcelReader.createString(header, parcel);
                            break;
                        case '\u0002':
                            second = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new TwoStringItem(first, second);
            }
            case 1: {
                String second = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = ParcelReader.createString(header, parcel);
                            break;
                        case '\u0002':
                            second = ParcelReader.createString(header, parcel);
                            break;
                        case '\u0003':
                            number = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new StringIntItem(first, second, number);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                long stamp = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = ParcelReader.readInt(header, parcel);
                            break;
                        case '\u0002':
                            second = ParcelReader.readInt(header, parcel);
                            break;
                        case '\u0003':
                            third = ParcelReader.readInt(header, parcel);
                            break;
                        case '\u0004':
                            fourth = ParcelReader.readInt(header, parcel);
                            break;
                        case '\u0005':
                            stamp = ParcelReader.readLong(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new FourIntLongItem(first, second, third, fourth, stamp);
            }
            case 3: {
                String description = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                String path = null;
                String id = null;
                String mode = null;
                ModelInfoParcel info = null;
                ModelInfoParcel data = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            name = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0003':
                            description = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0004':
                            path = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0005':
                            id = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0006':
                            mode = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0007':
                            info = (ModelInfoParcel) ParcelReader.createParcelable(parcel, header, ModelInfoParcel.CREATOR);
                            continue;
                        case '\b':
                            data = (ModelInfoParcel) ParcelReader.createParcelable(parcel, header, ModelInfoParcel.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                Overlay overlayOut = new Overlay();
                overlayOut.name = name;
                overlayOut.description = description;
                overlayOut.path = path;
                overlayOut.id = id;
                overlayOut.mode = mode;
                overlayOut.info = info;
                overlayOut.data = data;
                return overlayOut;
            }
            case 4: {
                String title = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                String summary = null;
                Contour[] boxes = null;
                Attachment[] landmarks = null;
                String[] labels = null;
                ArrayValue[] pois = null;
                LabelInfoParcel details = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            details = (LabelInfoParcel) ParcelReader.createParcelable(parcel, header, LabelInfoParcel.CREATOR);
                            continue;
                        case '\u0003':
                            title = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0004':
                            summary = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0005':
                            boxes = (Contour[]) ParcelReader.createTypedArray(parcel, header, Contour.CREATOR);
                            continue;
                        case '\u0006':
                            landmarks = (Attachment[]) ParcelReader.createTypedArray(parcel, header, Attachment.CREATOR);
                            continue;
                        case '\u0007':
                            labels = ParcelReader.createStringArray(header, parcel);
                            continue;
                        case '\b':
                            pois = (ArrayValue[]) ParcelReader.createTypedArray(parcel, header, ArrayValue.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                DetectionResultParcel outW = new DetectionResultParcel();
                outW.details = details;
                outW.title = title;
                outW.summary = summary;
                outW.boxes = boxes;
                outW.landmarks = landmarks;
                outW.labels = labels;
                outW.pois = pois;
                return outW;
            }
            case 5: {
                String text3 = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                String text4 = null;
                String text5 = null;
                String text6 = null;
                String text7 = null;
                String text8 = null;
                String text9 = null;
                String text10 = null;
                String text11 = null;
                String text12 = null;
                String text13 = null;
                String text14 = null;
                String text2 = null;
                String text15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            text2 = ParcelReader.createString(header, parcel);
                            break;
                        case '\u0003':
                            text3 = ParcelReader.createString(header, parcel);
                            break;
                        case '\u0004':
                            text4 = ParcelReader.createString(header, parcel);
                            break;
                        case '\u0005':
                            text5 = ParcelReader.createString(header, parcel);
                            break;
                        case '\u0006':
                            text6 = ParcelReader.createString(header, parcel);
                            break;
                        case '\u0007':
                            text7 = ParcelReader.createString(header, parcel);
                            break;
                        case '\b':
                            text8 = ParcelReader.createString(header, parcel);
                            break;
                        case '\t':
                            text9 = ParcelReader.createString(header, parcel);
                            break;
                        case '\n':
                            text10 = ParcelReader.createString(header, parcel);
                            break;
                        case '\u000b':
                            text11 = ParcelReader.createString(header, parcel);
                            break;
                        case '\f':
                            text12 = ParcelReader.createString(header, parcel);
                            break;
                        case '\r':
                            text13 = ParcelReader.createString(header, parcel);
                            break;
                        case '\u000e':
                            text14 = ParcelReader.createString(header, parcel);
                            break;
                        case '\u000f':
                            text15 = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                Thumbnail thumbA = new Thumbnail();
                thumbA.text2 = text2;
                thumbA.text3 = text3;
                thumbA.text4 = text4;
                thumbA.text5 = text5;
                thumbA.text6 = text6;
                thumbA.text7 = text7;
                thumbA.text8 = text8;
                thumbA.text9 = text9;
                thumbA.text10 = text10;
                thumbA.text11 = text11;
                thumbA.text12 = text12;
                thumbA.text13 = text13;
                thumbA.text14 = text14;
                thumbA.text15 = text15;
                return thumbA;
            }
            case 6:
                return new ParcelBlob(parcel);
            case 7: {
                String label = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList signals = null;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            signals = ParcelReader.createTypedList(parcel, header, CellSignal.CREATOR);
                            break;
                        case '\u0002':
                            count = ParcelReader.readInt(header, parcel);
                            break;
                        case '\u0003':
                            text = ParcelReader.createString(header, parcel);
                            break;
                        case '\u0004':
                            label = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ItemList(text, label, count, signals);
            }
            case 8: {
                boolean flag = false;
                int end = ParcelReader.validateObjectHeader(parcel);
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            time = ParcelReader.readLong(header, parcel);
                            break;
                        case '\u0002':
                            count = ParcelReader.readInt(header, parcel);
                            break;
                        case '\u0003':
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new TimedItem(count, time, flag);
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Interval[] intervals = null;
                int status = 1000;
                long timestamp = 0L;
                int firstStatus = 1;
                int secondStatus = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstStatus = ParcelReader.readInt(header, parcel);
                            continue;
                        case '\u0002':
                            secondStatus = ParcelReader.readInt(header, parcel);
                            continue;
                        case '\u0003':
                            timestamp = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\u0004':
                            status = ParcelReader.readInt(header, parcel);
                            continue;
                        case '\u0005':
                            intervals = (Interval[]) ParcelReader.createTypedArray(parcel, header, Interval.CREATOR);
                            continue;
                        case '\u0006':
                            // Read but not used
                            ParcelReader.readBoolean(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LocationAvailability(status, firstStatus, secondStatus, timestamp, intervals);
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int maxUpdates = Integer.MAX_VALUE;
                int priority = 102;
                long expireAt = Long.MAX_VALUE;
                boolean explicitFlag = false;
                boolean waitFlag = false;
                long maxWaitTime = 0L;
                long interval = 3600000L;
                float minDistance = 0.0F;
                long fastestInterval = 600000L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            priority = ParcelReader.readInt(header, parcel);
                            continue;
                        case '\u0002':
                            interval = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\u0003':
                            fastestInterval = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\u0004':
                            explicitFlag = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\u0005':
                            expireAt = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\u0006':
                            maxUpdates = ParcelReader.readInt(header, parcel);
                            continue;
                        case '\u0007':
                            minDistance = ParcelReader.readFloat(header, parcel);
                            continue;
                        case '\b':
                            maxWaitTime = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\t':
                            waitFlag = ParcelReader.readBoolean(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LocationRequest(priority, interval, fastestInterval, explicitFlag, expireAt, maxUpdates,
                        minDistance, maxWaitTime, waitFlag);
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                List locations = LocationResult.Y;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0001') {
                        locations = ParcelReader.createTypedList(parcel, header, Location.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LocationResult(locations);
            }
            case 12: {
                boolean secondFlag = false;
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList requests = null;
                boolean firstFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            requests = ParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                            break;
                        case '\u0002':
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\u0003':
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new RequestBatch(requests, firstFlag, secondFlag);
            }
            case 13: {
                FlagSet flags = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            status = (Status) ParcelReader.createParcelable(parcel, header, Status.CREATOR);
                            break;
                        case '\u0002':
                            flags = (FlagSet) ParcelReader.createParcelable(parcel, header, FlagSet.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ResultStatus(status, flags);
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean first = false;
                boolean second = false;
                boolean third = false;
                boolean fourth = false;
                boolean fifth = false;
                boolean sixth = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\u0002':
                            second = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\u0003':
                            third = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\u0004':
                            fourth = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\u0005':
                            fifth = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\u0006':
                            sixth = ParcelReader.readBoolean(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new FlagSet(first, second, third, fourth, fifth, sixth);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long startTime = -1L;
                long endTime = -1L;
                int kind = 1;
                int state = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            kind = ParcelReader.readInt(header, parcel);
                            break;
                        case '\u0002':
                            state = ParcelReader.readInt(header, parcel);
                            break;
                        case '\u0003':
                            startTime = ParcelReader.readLong(header, parcel);
                            break;
                        case '\u0004':
                            endTime = ParcelReader.readLong(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Interval(kind, state, startTime, endTime);
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int count = Integer.MAX_VALUE;
                long expiry = Long.MAX_VALUE;
                long interval = 50L;
                float distance = 0.0F;
                boolean enabled = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            enabled = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\u0002':
                            interval = ParcelReader.readLong(header, parcel);
                            break;
                        case '\u0003':
                            distance = ParcelReader.readFloat(header, parcel);
                            break;
                        case '\u0004':
                            expiry = ParcelReader.readLong(header, parcel);
                            break;
                        case '\u0005':
                            count = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ConfigTag(enabled, interval, distance, expiry, count);
            }
            case 17: {
                float tilt = 0.0F;
                int end = ParcelReader.validateObjectHeader(parcel);
                LatLng target = null;
                float bearing = 0.0F;
                float zoom = 0.0F;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            target = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            zoom = ParcelReader.readFloat(header, parcel);
                            break;
                        case '\u0004':
                            tilt = ParcelReader.readFloat(header, parcel);
                            break;
                        case '\u0005':
                            bearing = ParcelReader.readFloat(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new CameraPosition(target, zoom, tilt, bearing);
            }
            case 18: {
                LatLng northeast = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                LatLng southwest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            southwest = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            northeast = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LatLngBounds(southwest, northeast);
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                double latitude = 0.0;
                double longitude = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            latitude = ParcelReader.readDouble(header, parcel);
                            break;
                        case '\u0003':
                            longitude = ParcelReader.readDouble(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LatLng(latitude, longitude);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                float infoWindowAnchorU = 0.5F;
                float alpha = 1.0F;
                LatLng position = null;
                String title = null;
                String snippet = null;
                IBinder iconBinder = null;
                float anchorU = 0.0F;
                float anchorV = 0.0F;
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                float rotation = 0.0F;
                float infoWindowAnchorV = 0.0F;
                float zIndex = 0.0F;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            position = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            continue;
                        case '\u0003':
                            title = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0004':
                            snippet = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0005':
                            iconBinder = ParcelReader.readIBinder(header, parcel);
                            continue;
                        case '\u0006':
                            anchorU = ParcelReader.readFloat(header, parcel);
                            continue;
                        case '\u0007':
                            anchorV = ParcelReader.readFloat(header, parcel);
                            continue;
                        case '\b':
                            draggable = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\t':
                            visible = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\n':
                            flat = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\u000b':
                            rotation = ParcelReader.readFloat(header, parcel);
                            continue;
                        case '\f':
                            infoWindowAnchorU = ParcelReader.readFloat(header, parcel);
                            continue;
                        case '\r':
                            infoWindowAnchorV = ParcelReader.readFloat(header, parcel);
                            continue;
                        case '\u000e':
                            alpha = ParcelReader.readFloat(header, parcel);
                            continue;
                        case '\u000f':
                            zIndex = ParcelReader.readFloat(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                MarkerParams markerOptions = new MarkerParams();
                markerOptions.anchorU = 0.5F;
                markerOptions.anchorV = 1.0F;
                markerOptions.visible = true;
                markerOptions.flat = false;
                markerOptions.rotation = 0.0F;
                markerOptions.infoWindowAnchorU = 0.5F;
                markerOptions.infoWindowAnchorV = 0.0F;
                markerOptions.alpha = 1.0F;
                markerOptions.position = position;
                markerOptions.title = title;
                markerOptions.snippet = snippet;
                if (iconBinder == null) {
                    markerOptions.icon = null;
                } else {
                    markerOptions.icon = new IconDescriptor(WrapperStub.asInterface(iconBinder));
                }
                markerOptions.anchorU = anchorU;
                markerOptions.anchorV = anchorV;
                markerOptions.draggable = draggable;
                markerOptions.visible = visible;
                markerOptions.flat = flat;
                markerOptions.rotation = rotation;
                markerOptions.infoWindowAnchorU = infoWindowAnchorU;
                markerOptions.infoWindowAnchorV = infoWindowAnchorV;
                markerOptions.alpha = alpha;
                markerOptions.zIndex = zIndex;
                return markerOptions;
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte zOrderOnTop = -1;
                byte useViewLifecycle = -1;
                CameraPosition camera = null;
                byte zoomControls = -1;
                byte compass = -1;
                byte scrollGestures = -1;
                byte zoomGestures = -1;
                byte tiltGestures = -1;
                int mapType = 0;
                byte rotateGestures = -1;
                byte liteMode = -1;
                byte mapToolbar = -1;
                byte ambient = -1;
                byte scrollGesturesDuringRotateOrZoom = -1;
                Float minZoom = null;
                Float maxZoom = null;
                LatLngBounds bounds = null;
                Integer backgroundColor = null;
                String mapId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            zOrderOnTop = ParcelReader.readByte(header, parcel);
                            continue;
                        case '\u0003':
                            useViewLifecycle = ParcelReader.readByte(header, parcel);
                            continue;
                        case '\u0004':
                            mapType = ParcelReader.readInt(header, parcel);
                            continue;
                        case '\u0005':
                            camera = (CameraPosition) ParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                            continue;
                        case '\u0006':
                            zoomControls = ParcelReader.readByte(header, parcel);
                            continue;
                        case '\u0007':
                            compass = ParcelReader.readByte(header, parcel);
                            continue;
                        case '\b':
                            scrollGestures = ParcelReader.readByte(header, parcel);
                            continue;
                        case '\t':
                            zoomGestures = ParcelReader.readByte(header, parcel);
                            continue;
                        case '\n':
                            tiltGestures = ParcelReader.readByte(header, parcel);
                            continue;
                        case '\u000b':
                            rotateGestures = ParcelReader.readByte(header, parcel);
                            continue;
                        case '\f':
                            liteMode = ParcelReader.readByte(header, parcel);
                            continue;
                        case '\u000e':
                            mapToolbar = ParcelReader.readByte(header, parcel);
                            continue;
                        case '\u000f':
                            ambient = ParcelReader.readByte(header, parcel);
                            continue;
                        case '\u0010':
                            minZoom = ParcelReader.readFloatObject(header, parcel);
                            continue;
                        case '\u0011':
                            maxZoom = ParcelReader.readFloatObject(header, parcel);
                            continue;
                        case '\u0012':
                            bounds = (LatLngBounds) ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            continue;
                        case '\u0013':
                            scrollGesturesDuringRotateOrZoom = ParcelReader.readByte(header, parcel);
                            continue;
                        case '\u0014': {
                            int size = ParcelReader.readSize(header, parcel);
                            if (size == 0) {
                                backgroundColor = null;
                                continue;
                            }
                            ParcelReader.checkSize(parcel, size, 4);
                            backgroundColor = parcel.readInt();
                            continue;
                        }
                        case '\u0015':
                            mapId = ParcelReader.createString(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                GoogleMapOptions mapOptions = new GoogleMapOptions(0);
                mapOptions.Z = -1;
                mapOptions.q0 = null;
                mapOptions.r0 = null;
                mapOptions.s0 = null;
                mapOptions.u0 = null;
                mapOptions.v0 = null;
                mapOptions.X = Check.toBoolean(zOrderOnTop);
                mapOptions.Y = Check.toBoolean(useViewLifecycle);
                mapOptions.Z = mapType;
                mapOptions.g0 = camera;
                mapOptions.h0 = Check.toBoolean(zoomControls);
                mapOptions.i0 = Check.toBoolean(compass);
                mapOptions.j0 = Check.toBoolean(scrollGestures);
                mapOptions.k0 = Check.toBoolean(zoomGestures);
                mapOptions.l0 = Check.toBoolean(tiltGestures);
                mapOptions.m0 = Check.toBoolean(rotateGestures);
                mapOptions.n0 = Check.toBoolean(liteMode);
                mapOptions.o0 = Check.toBoolean(mapToolbar);
                mapOptions.p0 = Check.toBoolean(ambient);
                mapOptions.q0 = minZoom;
                mapOptions.r0 = maxZoom;
                mapOptions.s0 = bounds;
                mapOptions.t0 = Check.toBoolean(scrollGesturesDuringRotateOrZoom);
                mapOptions.u0 = backgroundColor;
                mapOptions.v0 = mapId;
                return mapOptions;
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long createdTime = 0L;
                long duration = 0L;
                long lifetime = 0L;
                String id = null;
                String title = null;
                Frame frame = null;
                boolean active = false;
                String trigger = null;
                Step startStep = null;
                Step endStep = null;
                Step updateStep = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            id = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0003':
                            title = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0004':
                            frame = (Frame) ParcelReader.createParcelable(parcel, header, Frame.CREATOR);
                            continue;
                        case '\u0005':
                            createdTime = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\u0006':
                            active = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\u0007':
                            trigger = ParcelReader.createString(header, parcel);
                            continue;
                        case '\b':
                            startStep = (Step) ParcelReader.createParcelable(parcel, header, Step.CREATOR);
                            continue;
                        case '\t':
                            duration = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\n':
                            endStep = (Step) ParcelReader.createParcelable(parcel, header, Step.CREATOR);
                            continue;
                        case '\u000b':
                            lifetime = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\f':
                            updateStep = (Step) ParcelReader.createParcelable(parcel, header, Step.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Session(id, title, frame, createdTime, active, trigger, startStep, duration, endStep, lifetime,
                        updateStep);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0002') {
                        bundle = ParcelReader.createBundle(header, parcel);
                    } else {
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Payload(bundle);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long timestamp = 0L;
                String name = null;
                Payload payload = null;
                String source = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            name = ParcelReader.createString(header, parcel);
                            break;
                        case '\u0003':
                            payload = (Payload) ParcelReader.createParcelable(parcel, header, Payload.CREATOR);
                            break;
                        case '\u0004':
                            source = ParcelReader.createString(header, parcel);
                            break;
                        case '\u0005':
                            timestamp = ParcelReader.readLong(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Step(name, payload, source, timestamp);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long timestamp = 0L;
                int kind = 0;
                String name = null;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            kind = ParcelReader.readInt(header, parcel);
                            continue;
                        case '\u0002':
                            name = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0003':
                            timestamp = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\u0004':
                            longValue = ParcelReader.readLongObject(header, parcel);
                            continue;
                        case '\u0005':
                            floatValue = ParcelReader.readFloatObject(header, parcel);
                            continue;
                        case '\u0006':
                            stringValue = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0007':
                            origin = ParcelReader.createString(header, parcel);
                            continue;
                        case '\b': {
                            int size = ParcelReader.readSize(header, parcel);
                            if (size == 0) {
                                doubleValue = null;
                                continue;
                            }
                            ParcelReader.checkSize(parcel, size, 8);
                            doubleValue = parcel.readDouble();
                            continue;
                        }
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Frame(kind, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text25 = "";
                long value11 = -2147483648L;
                long value6 = 0L;
                long value7 = 0L;
                long value13 = 0L;
                long value14 = 0L;
                long value22 = 0L;
                boolean flag9 = true;
                boolean flag16 = true;
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                String text8 = null;
                boolean flag10 = false;
                String text12 = null;
                int number15 = 0;
                boolean flag18 = false;
                String text19 = null;
                Boolean flag21 = null;
                ArrayList<String> list23 = null;
                String text24 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            text2 = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0003':
                            text3 = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0004':
                            text4 = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0005':
                            text5 = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0006':
                            value6 = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\u0007':
                            value7 = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\b':
                            text8 = ParcelReader.createString(header, parcel);
                            continue;
                        case '\t':
                            flag9 = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\n':
                            flag10 = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\u000b':
                            value11 = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\f':
                            text12 = ParcelReader.createString(header, parcel);
                            continue;
                        case '\r':
                            value13 = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\u000e':
                            value14 = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\u000f':
                            number15 = ParcelReader.readInt(header, parcel);
                            continue;
                        case '\u0010':
                            flag16 = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\u0012':
                            flag18 = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case '\u0013':
                            text19 = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0015': {
                            int size = ParcelReader.readSize(header, parcel);
                            if (size == 0) {
                                flag21 = null;
                                continue;
                            }
                            ParcelReader.checkSize(parcel, size, 4);
                            flag21 = parcel.readInt() != 0;
                            continue;
                        }
                        case '\u0016':
                            value22 = ParcelReader.readLong(header, parcel);
                            continue;
                        case '\u0017': {
                            int size = ParcelReader.readSize(header, parcel);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                list23 = null;
                                continue;
                            }
                            list23 = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        case '\u0018':
                            text24 = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0019':
                            text25 = ParcelReader.createString(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Profile(text2, text3, text4, text5, value6, value7, text8, flag9, flag10, value11, text12,
                        value13, value14, number15, flag16, flag18, text19, flag21, value22, list23, text24, text25);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                byte[] bytes = null;
                byte[][] arrays4 = null;
                byte[][] arrays5 = null;
                byte[][] arrays6 = null;
                byte[][] arrays7 = null;
                int[] ints8 = null;
                byte[][] arrays9 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            name = ParcelReader.createString(header, parcel);
                            continue;
                        case '\u0003':
                            bytes = ParcelReader.createByteArray(header, parcel);
                            continue;
                        case '\u0004':
                            arrays4 = ParcelReader.createByteArrayArray(header, parcel);
                            continue;
                        case '\u0005':
                            arrays5 = ParcelReader.createByteArrayArray(header, parcel);
                            continue;
                        case '\u0006':
                            arrays6 = ParcelReader.createByteArrayArray(header, parcel);
                            continue;
                        case '\u0007':
                            arrays7 = ParcelReader.createByteArrayArray(header, parcel);
                            continue;
                        case '\b':
                            ints8 = ParcelReader.createIntArray(header, parcel);
                            continue;
                        case '\t':
                            arrays9 = ParcelReader.createByteArrayArray(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Blob(name, bytes, arrays4, arrays5, arrays6, arrays7, ints8, arrays9);
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                int kind = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            kind = ParcelReader.readInt(header, parcel);
                            break;
                        case '\u0002':
                            code = ParcelReader.readInt(header, parcel);
                            break;
                        case '\u0003':
                            intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Route(kind, code, intent);
            }
            default: {
                int contentB = ParcelReader.validateObjectHeader(parcel);
                ArrayList<String> listA = null;
                String stringA = null;
                while (parcel.dataPosition() < contentB) {
                    int field = parcel.readInt();
                    char fieldType = (char) field;
                    if (fieldType == '\u0001') {
                        int size = ParcelReader.readSize(field, parcel);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            listA = null;
                        } else {
                            listA = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (fieldType == '\u0002') {
                        stringA = ParcelReader.createString(field, parcel);
                    } else {
                        ParcelReader.skipUnknownField(field, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(contentB, parcel);
                return new Tags(stringA, listA);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new TwoStringItem[size];
            case 1:
                return new StringIntItem[size];
            case 2:
                return new FourIntLongItem[size];
            case 3:
                return new Overlay[size];
            case 4:
                return new DetectionResultParcel[size];
            case 5:
                return new Thumbnail[size];
            case 6:
                return new ParcelBlob[size];
            case 7:
                return new ItemList[size];
            case 8:
                return new TimedItem[size];
            case 9:
                return new LocationAvailability[size];
            case 10:
                return new LocationRequest[size];
            case 11:
                return new LocationResult[size];
            case 12:
                return new RequestBatch[size];
            case 13:
                return new ResultStatus[size];
            case 14:
                return new FlagSet[size];
            case 15:
                return new Interval[size];
            case 16:
                return new ConfigTag[size];
            case 17:
                return new CameraPosition[size];
            case 18:
                return new LatLngBounds[size];
            case 19:
                return new LatLng[size];
            case 20:
                return new MarkerParams[size];
            case 21:
                return new GoogleMapOptions[size];
            case 22:
                return new Session[size];
            case 23:
                return new Payload[size];
            case 24:
                return new Step[size];
            case 25:
                return new Frame[size];
            case 26:
                return new Profile[size];
            case 27:
                return new Blob[size];
            case 28:
                return new Route[size];
            default:
                return new Tags[size];
        }
    }
}
