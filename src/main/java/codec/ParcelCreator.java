package codec;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.codec.ArrayValue;
import app.codec.DetectionResultParcel;
import app.codec.LabelInfoParcel;
import app.codec.ModelInfoParcel;
import app.codec.Overlay;
import app.codec.Thumbnail;
import binary.Blob;
import blob.ParcelBlob;
import icon.IconDescriptor;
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
import location.CellSignal;

public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    // Writing helpers

    public static void writeEntry(Step step, Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, step.name, false);
        SafeParcelWriter.writeParcelable(dest, 3, step.payload, flags, false);
        SafeParcelWriter.writeString(dest, 4, step.source, false);
        SafeParcelWriter.writeLong(dest, 5, step.time);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    public static void writeFrame(Frame frame, Parcel dest) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        int id = frame.type;
        SafeParcelWriter.writeInt(dest, 1, id);
        SafeParcelWriter.writeString(dest, 2, frame.name, false);
        SafeParcelWriter.writeLong(dest, 3, frame.timestamp);
        SafeParcelWriter.writeLongObject(dest, 4, frame.longValue, false);
        SafeParcelWriter.writeString(dest, 6, frame.stringValue, false);
        SafeParcelWriter.writeString(dest, 7, frame.origin, false);
        Double data = frame.doubleValue;
        if (data != null) {
            SafeParcelWriter.writeDouble(dest, 8, data);
        }
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared defaults for the string in case 7 and the long in case 8
        String text = "";
        long time = Long.MAX_VALUE;
        switch (this.type) {
            case 0: {
                String second = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            second = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TwoStringItem(first, second);
            }
            case 1: {
                String second = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            second = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringIntItem(first, second, number);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                long stamp = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            second = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            third = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            fourth = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            stamp = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FourIntLongItem(first, second, third, fourth, stamp);
            }
            case 3: {
                String description = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            name = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            description = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0004':
                            path = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0005':
                            id = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0006':
                            mode = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0007':
                            info = (ModelInfoParcel) SafeParcelReader.createParcelable(parcel, header, ModelInfoParcel.CREATOR);
                            continue;
                        case '\b':
                            data = (ModelInfoParcel) SafeParcelReader.createParcelable(parcel, header, ModelInfoParcel.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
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
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String summary = null;
                TextValue[] boxes = null;
                TextInfoParcel[] landmarks = null;
                String[] labels = null;
                ArrayValue[] pois = null;
                LabelInfoParcel details = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            details = (LabelInfoParcel) SafeParcelReader.createParcelable(parcel, header, LabelInfoParcel.CREATOR);
                            continue;
                        case '\u0003':
                            title = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0004':
                            summary = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0005':
                            boxes = SafeParcelReader.createTypedArray(parcel, header, TextValue.CREATOR);
                            continue;
                        case '\u0006':
                            landmarks = SafeParcelReader.createTypedArray(parcel, header, TextInfoParcel.CREATOR);
                            continue;
                        case '\u0007':
                            labels = SafeParcelReader.createStringArray(parcel, header);
                            continue;
                        case '\b':
                            pois = (ArrayValue[]) SafeParcelReader.createTypedArray(parcel, header, ArrayValue.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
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
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            text2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            text3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            text4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            text5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0006':
                            text6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0007':
                            text7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            text8 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\t':
                            text9 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\n':
                            text10 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u000b':
                            text11 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\f':
                            text12 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\r':
                            text13 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u000e':
                            text14 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u000f':
                            text15 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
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
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList signals = null;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            signals = SafeParcelReader.createTypedList(parcel, header, CellSignal.CREATOR);
                            break;
                        case '\u0002':
                            count = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            label = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemList(text, label, count, signals);
            }
            case 8: {
                boolean flag = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            time = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0002':
                            count = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimedItem(count, time, flag);
            }
            case 9: {
                int begin = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Interval[] intervals = null;
                int status = 1000;
                long timestamp = 0L;
                int firstStatus = 1;
                int secondStatus = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstStatus = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            secondStatus = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0003':
                            timestamp = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\u0004':
                            status = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0005':
                            intervals = (Interval[]) SafeParcelReader.createTypedArray(parcel, header, Interval.CREATOR);
                            continue;
                        case '\u0006':
                            // Read but not used
                            SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // LocationAvailability has no public constructor: its own creator builds it from these fields.
                parcel.setDataPosition(begin);
                return LocationAvailability.CREATOR.createFromParcel(parcel);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            priority = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            interval = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\u0003':
                            fastestInterval = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\u0004':
                            explicitFlag = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0005':
                            expireAt = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\u0006':
                            maxUpdates = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0007':
                            minDistance = SafeParcelReader.readFloat(parcel, header);
                            continue;
                        case '\b':
                            maxWaitTime = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\t':
                            waitFlag = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                LocationRequest locationRequest = LocationRequest.create().setPriority(priority).setInterval(interval)
                        .setFastestInterval(fastestInterval).setNumUpdates(maxUpdates).setSmallestDisplacement(minDistance)
                        .setMaxWaitTime(maxWaitTime).setWaitForAccurateLocation(waitFlag);
                // Long.MAX_VALUE means the request never expires.
                if (expireAt != Long.MAX_VALUE) {
                    locationRequest.setExpirationTime(expireAt);
                }
                return locationRequest;
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                List locations = Collections.emptyList();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0001') {
                        locations = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return LocationResult.create(locations);
            }
            case 12: {
                boolean secondFlag = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList requests = null;
                boolean firstFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                            break;
                        case '\u0002':
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0003':
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RequestBatch(requests, firstFlag, secondFlag);
            }
            case 13: {
                FlagSet flags = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            status = (Status) SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                            break;
                        case '\u0002':
                            flags = (FlagSet) SafeParcelReader.createParcelable(parcel, header, FlagSet.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResultStatus(status, flags);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            first = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0002':
                            second = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0003':
                            third = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0004':
                            fourth = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0005':
                            fifth = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0006':
                            sixth = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlagSet(first, second, third, fourth, fifth, sixth);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long startTime = -1L;
                long endTime = -1L;
                int kind = 1;
                int state = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            kind = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            state = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            startTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0004':
                            endTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Interval(kind, state, startTime, endTime);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int count = Integer.MAX_VALUE;
                long expiry = Long.MAX_VALUE;
                long interval = 50L;
                float distance = 0.0F;
                boolean enabled = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            enabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0002':
                            interval = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0003':
                            distance = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0004':
                            expiry = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0005':
                            count = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConfigTag(enabled, interval, distance, expiry, count);
            }
            case 17: {
                float tilt = 0.0F;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng target = null;
                float bearing = 0.0F;
                float zoom = 0.0F;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            target = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            zoom = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0004':
                            tilt = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0005':
                            bearing = SafeParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CameraPosition(target, zoom, tilt, bearing);
            }
            case 18: {
                LatLng northeast = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng southwest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            southwest = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            northeast = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LatLngBounds(southwest, northeast);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                double latitude = 0.0;
                double longitude = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            latitude = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case '\u0003':
                            longitude = SafeParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LatLng(latitude, longitude);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            position = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            continue;
                        case '\u0003':
                            title = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0004':
                            snippet = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0005':
                            iconBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case '\u0006':
                            anchorU = SafeParcelReader.readFloat(parcel, header);
                            continue;
                        case '\u0007':
                            anchorV = SafeParcelReader.readFloat(parcel, header);
                            continue;
                        case '\b':
                            draggable = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\t':
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\n':
                            flat = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u000b':
                            rotation = SafeParcelReader.readFloat(parcel, header);
                            continue;
                        case '\f':
                            infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header);
                            continue;
                        case '\r':
                            infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header);
                            continue;
                        case '\u000e':
                            alpha = SafeParcelReader.readFloat(parcel, header);
                            continue;
                        case '\u000f':
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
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
                    markerOptions.icon = new IconDescriptor(IObjectWrapper.Stub.asInterface(iconBinder));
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
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            zOrderOnTop = SafeParcelReader.readByte(parcel, header);
                            continue;
                        case '\u0003':
                            useViewLifecycle = SafeParcelReader.readByte(parcel, header);
                            continue;
                        case '\u0004':
                            mapType = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0005':
                            camera = (CameraPosition) SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                            continue;
                        case '\u0006':
                            zoomControls = SafeParcelReader.readByte(parcel, header);
                            continue;
                        case '\u0007':
                            compass = SafeParcelReader.readByte(parcel, header);
                            continue;
                        case '\b':
                            scrollGestures = SafeParcelReader.readByte(parcel, header);
                            continue;
                        case '\t':
                            zoomGestures = SafeParcelReader.readByte(parcel, header);
                            continue;
                        case '\n':
                            tiltGestures = SafeParcelReader.readByte(parcel, header);
                            continue;
                        case '\u000b':
                            rotateGestures = SafeParcelReader.readByte(parcel, header);
                            continue;
                        case '\f':
                            liteMode = SafeParcelReader.readByte(parcel, header);
                            continue;
                        case '\u000e':
                            mapToolbar = SafeParcelReader.readByte(parcel, header);
                            continue;
                        case '\u000f':
                            ambient = SafeParcelReader.readByte(parcel, header);
                            continue;
                        case '\u0010':
                            minZoom = SafeParcelReader.readFloatObject(parcel, header);
                            continue;
                        case '\u0011':
                            maxZoom = SafeParcelReader.readFloatObject(parcel, header);
                            continue;
                        case '\u0012':
                            bounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            continue;
                        case '\u0013':
                            scrollGesturesDuringRotateOrZoom = SafeParcelReader.readByte(parcel, header);
                            continue;
                        case '\u0014':
                            backgroundColor = SafeParcelReader.readIntegerObject(parcel, header);
                            continue;
                        case '\u0015':
                            mapId = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                GoogleMapOptions mapOptions = new GoogleMapOptions().mapType(mapType).camera(camera)
                        .latLngBoundsForCameraTarget(bounds).backgroundColor(backgroundColor).mapId(mapId);
                if (minZoom != null) {
                    mapOptions.minZoomPreference(minZoom);
                }
                if (maxZoom != null) {
                    mapOptions.maxZoomPreference(maxZoom);
                }
                // An unset (-1) option stays at the map's default.
                Boolean option;
                if ((option = Check.toBoolean(zOrderOnTop)) != null) mapOptions.zOrderOnTop(option);
                if ((option = Check.toBoolean(useViewLifecycle)) != null) mapOptions.useViewLifecycleInFragment(option);
                if ((option = Check.toBoolean(zoomControls)) != null) mapOptions.zoomControlsEnabled(option);
                if ((option = Check.toBoolean(compass)) != null) mapOptions.compassEnabled(option);
                if ((option = Check.toBoolean(scrollGestures)) != null) mapOptions.scrollGesturesEnabled(option);
                if ((option = Check.toBoolean(zoomGestures)) != null) mapOptions.zoomGesturesEnabled(option);
                if ((option = Check.toBoolean(tiltGestures)) != null) mapOptions.tiltGesturesEnabled(option);
                if ((option = Check.toBoolean(rotateGestures)) != null) mapOptions.rotateGesturesEnabled(option);
                if ((option = Check.toBoolean(liteMode)) != null) mapOptions.liteMode(option);
                if ((option = Check.toBoolean(mapToolbar)) != null) mapOptions.mapToolbarEnabled(option);
                if ((option = Check.toBoolean(ambient)) != null) mapOptions.ambientEnabled(option);
                if ((option = Check.toBoolean(scrollGesturesDuringRotateOrZoom)) != null) {
                    mapOptions.scrollGesturesEnabledDuringRotateOrZoom(option);
                }
                return mapOptions;
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            id = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            title = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0004':
                            frame = (Frame) SafeParcelReader.createParcelable(parcel, header, Frame.CREATOR);
                            continue;
                        case '\u0005':
                            createdTime = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\u0006':
                            active = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0007':
                            trigger = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\b':
                            startStep = (Step) SafeParcelReader.createParcelable(parcel, header, Step.CREATOR);
                            continue;
                        case '\t':
                            duration = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\n':
                            endStep = (Step) SafeParcelReader.createParcelable(parcel, header, Step.CREATOR);
                            continue;
                        case '\u000b':
                            lifetime = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\f':
                            updateStep = (Step) SafeParcelReader.createParcelable(parcel, header, Step.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Session(id, title, frame, createdTime, active, trigger, startStep, duration, endStep, lifetime,
                        updateStep);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0002') {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Payload(bundle);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long timestamp = 0L;
                String name = null;
                Payload payload = null;
                String source = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            payload = (Payload) SafeParcelReader.createParcelable(parcel, header, Payload.CREATOR);
                            break;
                        case '\u0004':
                            source = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            timestamp = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Step(name, payload, source, timestamp);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            kind = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            name = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            timestamp = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\u0004':
                            longValue = SafeParcelReader.readLongObject(parcel, header);
                            continue;
                        case '\u0005':
                            floatValue = SafeParcelReader.readFloatObject(parcel, header);
                            continue;
                        case '\u0006':
                            stringValue = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0007':
                            origin = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\b':
                            doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Frame(kind, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            text2 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            text3 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0004':
                            text4 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0005':
                            text5 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0006':
                            value6 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\u0007':
                            value7 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\b':
                            text8 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\t':
                            flag9 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\n':
                            flag10 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u000b':
                            value11 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\f':
                            text12 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\r':
                            value13 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\u000e':
                            value14 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\u000f':
                            number15 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0010':
                            flag16 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0012':
                            flag18 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0013':
                            text19 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0015':
                            flag21 = SafeParcelReader.readBooleanObject(parcel, header);
                            continue;
                        case '\u0016':
                            value22 = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case '\u0017': {
                            int size = SafeParcelReader.readSize(parcel, header);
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
                            text24 = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0019':
                            text25 = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Profile(text2, text3, text4, text5, value6, value7, text8, flag9, flag10, value11, text12,
                        value13, value14, number15, flag16, flag18, text19, flag21, value22, list23, text24, text25);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            name = SafeParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        case '\u0004':
                            arrays4 = SafeParcelReader.createByteArrayArray(parcel, header);
                            continue;
                        case '\u0005':
                            arrays5 = SafeParcelReader.createByteArrayArray(parcel, header);
                            continue;
                        case '\u0006':
                            arrays6 = SafeParcelReader.createByteArrayArray(parcel, header);
                            continue;
                        case '\u0007':
                            arrays7 = SafeParcelReader.createByteArrayArray(parcel, header);
                            continue;
                        case '\b':
                            ints8 = SafeParcelReader.createIntArray(parcel, header);
                            continue;
                        case '\t':
                            arrays9 = SafeParcelReader.createByteArrayArray(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Blob(name, bytes, arrays4, arrays5, arrays6, arrays7, ints8, arrays9);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                int kind = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            kind = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Route(kind, code, intent);
            }
            default: {
                int contentB = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<String> listA = null;
                String stringA = null;
                while (parcel.dataPosition() < contentB) {
                    int field = parcel.readInt();
                    char fieldType = (char) field;
                    if (fieldType == '\u0001') {
                        int size = SafeParcelReader.readSize(parcel, field);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            listA = null;
                        } else {
                            listA = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (fieldType == '\u0002') {
                        stringA = SafeParcelReader.createString(parcel, field);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, field);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, contentB);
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
