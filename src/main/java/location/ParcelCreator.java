package location;

import android.app.PendingIntent;
import android.graphics.Point;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import app.codec.AddressParcel;
import app.codec.ArrayValue;
import app.codec.BoolIntPair;
import app.codec.Counters;
import app.codec.CoordinateParcel;
import app.codec.DetectionResultParcel;
import app.codec.ExtendedRecord;
import codec.GeoPointParcel;
import app.codec.IdText;
import app.codec.LabelInfoParcel;
import app.codec.LabelRecord;
import app.codec.LabelledCount;
import app.codec.LayoutParcel;
import app.codec.ListRecord;
import app.codec.MetadataParcel;
import app.codec.ModelInfoParcel;
import location.NamedValue;
import app.codec.Overlay;
import codec.ParcelFieldReader;
import app.codec.StringArrayParcel;
import codec.StringIntItem;
import codec.StringPairParcel;
import app.codec.StringText;
import codec.TextInfoParcel;
import location.TextValue;
import app.codec.Thumbnail;
import app.codec.ToggleState;
import app.codec.TimeWindow;
import app.codec.TwoRecords;
import codec.TwoStringItem;
import items.ItemEntry;
import config.ConfigTag;

import java.util.List;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new StatusResult[i];
            case 1:
                return new ClientLocationRequest[i];
            case 2:
                return new GeofenceRequest[i];
            case 3:
                return new CellSignal[i];
            case 4:
                return new ActivityData[i];
            case 5:
                return new ConnectionInfo[i];
            case 6:
                return new TextInfoParcel[i];
            case 7:
                return new GeoPointParcel[i];
            case 8:
                return new LabelInfoParcel[i];
            case 9:
                return new TextValue[i];
            case 10:
                return new StringPairParcel[i];
            case 11:
                return new NamedValue[i];
            case 12:
                return new LabelledCount[i];
            case 13:
                return new ToggleState[i];
            case 14:
                return new TimeWindow[i];
            case 15:
                return new ArrayValue[i];
            case 16:
                return new StringArrayParcel[i];
            case 17:
                return new LayoutParcel[i];
            case 18:
                return new ExtendedRecord[i];
            case 19:
                return new BoolIntPair[i];
            case 20:
                return new Counters[i];
            case 21:
                return new TwoRecords[i];
            case 22:
                return new ListRecord[i];
            case 23:
                return new LabelRecord[i];
            case 24:
                return new MetadataParcel[i];
            case 25:
                return new CoordinateParcel[i];
            case 26:
                return new AddressParcel[i];
            case 27:
                return new IdText[i];
            case 28:
                return new StringText[i];
            default:
                return new ModelInfoParcel[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                int end = ParcelFieldReader.readHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        ParcelFieldReader.skipUnknownField(header, parcel);
                    } else {
                        status = (Status) ParcelFieldReader.readParcelable(parcel, header, Status.CREATOR);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new StatusResult(status);
            }
            case 1: {
                int end = ParcelFieldReader.readHeader(parcel);
                LocationRequest request = null;
                List entries = ClientLocationRequest.EMPTY_LIST;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                long longValue = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        switch (fieldId) {
                            case '\u0005':
                                entries = ParcelFieldReader.readTypedList(parcel, header, ItemEntry.CREATOR);
                                break;
                            case '\u0006':
                                firstText = ParcelFieldReader.readString(header, parcel);
                                break;
                            case '\u0007':
                                firstFlag = ParcelFieldReader.readBoolean(header, parcel);
                                break;
                            case '\b':
                                secondFlag = ParcelFieldReader.readBoolean(header, parcel);
                                break;
                            case '\t':
                                thirdFlag = ParcelFieldReader.readBoolean(header, parcel);
                                break;
                            case '\n':
                                secondText = ParcelFieldReader.readString(header, parcel);
                                break;
                            case '\u000b':
                                fourthFlag = ParcelFieldReader.readBoolean(header, parcel);
                                break;
                            case '\f':
                                fifthFlag = ParcelFieldReader.readBoolean(header, parcel);
                                break;
                            case '\r':
                                thirdText = ParcelFieldReader.readString(header, parcel);
                                break;
                            case 14:
                                longValue = ParcelFieldReader.readLong(header, parcel);
                                break;
                            default:
                                ParcelFieldReader.skipUnknownField(header, parcel);
                                break;
                        }
                    } else {
                        request = (LocationRequest) ParcelFieldReader.readParcelable(parcel, header, LocationRequest.CREATOR);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new ClientLocationRequest(request, entries, firstText, firstFlag, secondFlag, thirdFlag, secondText, fourthFlag, fifthFlag, thirdText, longValue);
            }
            case 2: {
                int end = ParcelFieldReader.readHeader(parcel);
                int code = 0;
                ClientLocationRequest request = null;
                IBinder firstBinder = null;
                PendingIntent pendingIntent = null;
                String text = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            code = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0002':
                            request = (ClientLocationRequest) ParcelFieldReader.readParcelable(parcel, header, ClientLocationRequest.CREATOR);
                            break;
                        case '\u0003':
                            firstBinder = ParcelFieldReader.readBinder(header, parcel);
                            break;
                        case '\u0004':
                            pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case '\u0005':
                            secondBinder = ParcelFieldReader.readBinder(header, parcel);
                            break;
                        case '\u0006':
                            thirdBinder = ParcelFieldReader.readBinder(header, parcel);
                            break;
                        case '\b':
                            text = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new GeofenceRequest(code, request, firstBinder, secondBinder, pendingIntent, thirdBinder, text);
            }
            case 3: {
                int end = ParcelFieldReader.readHeader(parcel);
                String text = null;
                short shortValue = 0;
                int firstInt = 0;
                long longValue = 0;
                int secondInt = 0;
                double firstDouble = 0.0d;
                double secondDouble = 0.0d;
                float floatValue = 0.0f;
                int thirdInt = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            text = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            longValue = ParcelFieldReader.readLong(header, parcel);
                            break;
                        case '\u0003':
                            // the short is stored in a 4-byte field
                            ParcelFieldReader.checkSize(parcel, header, 4);
                            shortValue = (short) parcel.readInt();
                            break;
                        case '\u0004':
                            firstDouble = ParcelFieldReader.readDouble(header, parcel);
                            break;
                        case '\u0005':
                            secondDouble = ParcelFieldReader.readDouble(header, parcel);
                            break;
                        case '\u0006':
                            floatValue = ParcelFieldReader.readFloat(header, parcel);
                            break;
                        case '\u0007':
                            firstInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\b':
                            secondInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\t':
                            thirdInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new CellSignal(text, firstInt, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, thirdInt);
            }
            case 4: {
                int end = ParcelFieldReader.readHeader(parcel);
                ConfigTag configTag = ActivityData.DEFAULT_CONFIG;
                List entries = ActivityData.EMPTY_LIST;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                ParcelFieldReader.skipUnknownField(header, parcel);
                            } else {
                                text = ParcelFieldReader.readString(header, parcel);
                            }
                        } else {
                            entries = ParcelFieldReader.readTypedList(parcel, header, ItemEntry.CREATOR);
                        }
                    } else {
                        configTag = (ConfigTag) ParcelFieldReader.readParcelable(parcel, header, ConfigTag.CREATOR);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new ActivityData(configTag, entries, text);
            }
            case 5: {
                int end = ParcelFieldReader.readHeader(parcel);
                int code = 1;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                ActivityData activityData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    ParcelFieldReader.skipUnknownField(header, parcel);
                                } else {
                                    secondBinder = ParcelFieldReader.readBinder(header, parcel);
                                }
                            } else {
                                firstBinder = ParcelFieldReader.readBinder(header, parcel);
                            }
                        } else {
                            activityData = (ActivityData) ParcelFieldReader.readParcelable(parcel, header, ActivityData.CREATOR);
                        }
                    } else {
                        code = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new ConnectionInfo(code, activityData, firstBinder, secondBinder);
            }
            case 6: {
                int end = ParcelFieldReader.readHeader(parcel);
                int number = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    ParcelFieldReader.skipUnknownField(header, parcel);
                                } else {
                                    thirdText = ParcelFieldReader.readString(header, parcel);
                                }
                            } else {
                                secondText = ParcelFieldReader.readString(header, parcel);
                            }
                        } else {
                            firstText = ParcelFieldReader.readString(header, parcel);
                        }
                    } else {
                        number = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                TextInfoParcel textInfoParcel = new TextInfoParcel();
                textInfoParcel.X = number;
                textInfoParcel.Y = firstText;
                textInfoParcel.Z = secondText;
                textInfoParcel.g0 = thirdText;
                return textInfoParcel;
            }
            case 7: {
                int end = ParcelFieldReader.readHeader(parcel);
                double secondDouble = 0.0d;
                double firstDouble = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            ParcelFieldReader.skipUnknownField(header, parcel);
                        } else {
                            secondDouble = ParcelFieldReader.readDouble(header, parcel);
                        }
                    } else {
                        firstDouble = ParcelFieldReader.readDouble(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                GeoPointParcel geoPointParcel = new GeoPointParcel();
                geoPointParcel.X = firstDouble;
                geoPointParcel.Y = secondDouble;
                return geoPointParcel;
            }
            case 8: {
                int end = ParcelFieldReader.readHeader(parcel);
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                String sixthText = null;
                String seventhText = null;
                String firstText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            firstText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            secondText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            thirdText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0005':
                            fourthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0006':
                            fifthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0007':
                            sixthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\b':
                            seventhText = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                LabelInfoParcel labelInfoParcel = new LabelInfoParcel();
                labelInfoParcel.X = firstText;
                labelInfoParcel.Y = secondText;
                labelInfoParcel.Z = thirdText;
                labelInfoParcel.g0 = fourthText;
                labelInfoParcel.h0 = fifthText;
                labelInfoParcel.i0 = sixthText;
                labelInfoParcel.j0 = seventhText;
                return labelInfoParcel;
            }
            case 9: {
                int end = ParcelFieldReader.readHeader(parcel);
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            ParcelFieldReader.skipUnknownField(header, parcel);
                        } else {
                            text = ParcelFieldReader.readString(header, parcel);
                        }
                    } else {
                        number = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                TextValue textValue = new TextValue();
                textValue.X = number;
                textValue.Y = text;
                return textValue;
            }
            case 10: {
                int end = ParcelFieldReader.readHeader(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            ParcelFieldReader.skipUnknownField(header, parcel);
                        } else {
                            secondText = ParcelFieldReader.readString(header, parcel);
                        }
                    } else {
                        firstText = ParcelFieldReader.readString(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                StringPairParcel stringPairParcel = new StringPairParcel();
                stringPairParcel.X = firstText;
                stringPairParcel.Y = secondText;
                return stringPairParcel;
            }
            case 11: {
                int end = ParcelFieldReader.readHeader(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            ParcelFieldReader.skipUnknownField(header, parcel);
                        } else {
                            secondText = ParcelFieldReader.readString(header, parcel);
                        }
                    } else {
                        firstText = ParcelFieldReader.readString(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                NamedValue namedValue = new NamedValue();
                namedValue.X = firstText;
                namedValue.Y = secondText;
                return namedValue;
            }
            case 12: {
                int end = ParcelFieldReader.readHeader(parcel);
                int number = 0;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                ParcelFieldReader.skipUnknownField(header, parcel);
                            } else {
                                number = ParcelFieldReader.readInt(header, parcel);
                            }
                        } else {
                            secondText = ParcelFieldReader.readString(header, parcel);
                        }
                    } else {
                        firstText = ParcelFieldReader.readString(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                LabelledCount labelledCount = new LabelledCount();
                labelledCount.X = firstText;
                labelledCount.Y = secondText;
                labelledCount.Z = number;
                return labelledCount;
            }
            case 13: {
                int end = ParcelFieldReader.readHeader(parcel);
                int number = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            ParcelFieldReader.skipUnknownField(header, parcel);
                        } else {
                            flag = ParcelFieldReader.readBoolean(header, parcel);
                        }
                    } else {
                        number = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                ToggleState toggleState = new ToggleState();
                toggleState.X = number;
                toggleState.Y = flag;
                return toggleState;
            }
            case 14: {
                int end = ParcelFieldReader.readHeader(parcel);
                int thirdInt = 0;
                int secondInt = 0;
                int fourthInt = 0;
                int firstInt = 0;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    if (fieldId != '\u0006') {
                                        ParcelFieldReader.skipUnknownField(header, parcel);
                                    } else {
                                        fourthInt = ParcelFieldReader.readInt(header, parcel);
                                    }
                                } else {
                                    longValue = ParcelFieldReader.readLong(header, parcel);
                                }
                            } else {
                                thirdInt = ParcelFieldReader.readInt(header, parcel);
                            }
                        } else {
                            secondInt = ParcelFieldReader.readInt(header, parcel);
                        }
                    } else {
                        firstInt = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new TimeWindow(firstInt, secondInt, thirdInt, fourthInt, longValue);
            }
            case 15: {
                int end = ParcelFieldReader.readHeader(parcel);
                int number = 0;
                String[] texts = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            ParcelFieldReader.skipUnknownField(header, parcel);
                        } else {
                            texts = ParcelFieldReader.readStringArray(header, parcel);
                        }
                    } else {
                        number = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                ArrayValue arrayValue = new ArrayValue();
                arrayValue.X = number;
                arrayValue.Y = texts;
                return arrayValue;
            }
            case 16: {
                int end = ParcelFieldReader.readHeader(parcel);
                String[] texts = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelFieldReader.skipUnknownField(header, parcel);
                        } else {
                            texts = ParcelFieldReader.readStringArray(header, parcel);
                        }
                    } else {
                        number = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new StringArrayParcel(texts, number);
            }
            case 17: {
                int end = ParcelFieldReader.readHeader(parcel);
                byte[] bytes = null;
                Point[] points = null;
                boolean flag = false;
                double doubleValue = 0.0d;
                int firstInt = 0;
                int secondInt = 0;
                String firstText = null;
                String secondText = null;
                TextInfoParcel textInfoParcel = null;
                TextValue textValue = null;
                StringPairParcel stringPairParcel = null;
                LabelledCount labelledCount = null;
                NamedValue namedValue = null;
                GeoPointParcel geoPointParcel = null;
                Overlay overlay = null;
                DetectionResultParcel detectionResultParcel = null;
                Thumbnail thumbnail = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\f') {
                        geoPointParcel = (GeoPointParcel) ParcelFieldReader.readParcelable(parcel, header, GeoPointParcel.CREATOR);
                    } else if (fieldId == '\r') {
                        overlay = (Overlay) ParcelFieldReader.readParcelable(parcel, header, Overlay.CREATOR);
                    } else if (fieldId == '\u000e') {
                        detectionResultParcel = (DetectionResultParcel) ParcelFieldReader.readParcelable(parcel, header, DetectionResultParcel.CREATOR);
                    } else if (fieldId != '\u000f') {
                        switch (fieldId) {
                            case '\u0002':
                                firstInt = ParcelFieldReader.readInt(header, parcel);
                                break;
                            case '\u0003':
                                firstText = ParcelFieldReader.readString(header, parcel);
                                break;
                            case '\u0004':
                                secondText = ParcelFieldReader.readString(header, parcel);
                                break;
                            case '\u0005':
                                secondInt = ParcelFieldReader.readInt(header, parcel);
                                break;
                            case '\u0006':
                                points = (Point[]) ParcelFieldReader.readTypedArray(parcel, header, Point.CREATOR);
                                break;
                            case '\u0007':
                                textInfoParcel = (TextInfoParcel) ParcelFieldReader.readParcelable(parcel, header, TextInfoParcel.CREATOR);
                                break;
                            case '\b':
                                textValue = (TextValue) ParcelFieldReader.readParcelable(parcel, header, TextValue.CREATOR);
                                break;
                            case '\t':
                                stringPairParcel = (StringPairParcel) ParcelFieldReader.readParcelable(parcel, header, StringPairParcel.CREATOR);
                                break;
                            case '\n':
                                labelledCount = (LabelledCount) ParcelFieldReader.readParcelable(parcel, header, LabelledCount.CREATOR);
                                break;
                            case '\u000b':
                                namedValue = (NamedValue) ParcelFieldReader.readParcelable(parcel, header, NamedValue.CREATOR);
                                break;
                            case '\u0010':
                                bytes = ParcelFieldReader.readByteArray(header, parcel);
                                break;
                            case '\u0011':
                                flag = ParcelFieldReader.readBoolean(header, parcel);
                                break;
                            case '\u0012':
                                doubleValue = ParcelFieldReader.readDouble(header, parcel);
                                break;
                            default:
                                ParcelFieldReader.skipUnknownField(header, parcel);
                                break;
                        }
                    } else {
                        thumbnail = (Thumbnail) ParcelFieldReader.readParcelable(parcel, header, Thumbnail.CREATOR);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                LayoutParcel layoutParcel = new LayoutParcel();
                layoutParcel.X = firstInt;
                layoutParcel.Y = firstText;
                layoutParcel.r0 = bytes;
                layoutParcel.Z = secondText;
                layoutParcel.g0 = secondInt;
                layoutParcel.h0 = points;
                layoutParcel.s0 = flag;
                layoutParcel.t0 = doubleValue;
                layoutParcel.i0 = textInfoParcel;
                layoutParcel.j0 = textValue;
                layoutParcel.k0 = stringPairParcel;
                layoutParcel.l0 = labelledCount;
                layoutParcel.m0 = namedValue;
                layoutParcel.n0 = geoPointParcel;
                layoutParcel.o0 = overlay;
                layoutParcel.p0 = detectionResultParcel;
                layoutParcel.q0 = thumbnail;
                return layoutParcel;
            }
            case 18: {
                int end = ParcelFieldReader.readHeader(parcel);
                int secondInt = 0;
                String firstText = null;
                String secondText = null;
                byte[] bytes = null;
                Point[] points = null;
                MetadataParcel metadataParcel = null;
                IdText idText = null;
                StringText stringText = null;
                StringIntItem stringIntItem = null;
                TwoStringItem twoStringItem = null;
                CoordinateParcel coordinateParcel = null;
                TwoRecords twoRecords = null;
                ListRecord listRecord = null;
                LabelRecord labelRecord = null;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0002':
                            firstText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            secondText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            bytes = ParcelFieldReader.readByteArray(header, parcel);
                            break;
                        case '\u0005':
                            points = (Point[]) ParcelFieldReader.readTypedArray(parcel, header, Point.CREATOR);
                            break;
                        case '\u0006':
                            secondInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0007':
                            metadataParcel = (MetadataParcel) ParcelFieldReader.readParcelable(parcel, header, MetadataParcel.CREATOR);
                            break;
                        case '\b':
                            idText = (IdText) ParcelFieldReader.readParcelable(parcel, header, IdText.CREATOR);
                            break;
                        case '\t':
                            stringText = (StringText) ParcelFieldReader.readParcelable(parcel, header, StringText.CREATOR);
                            break;
                        case '\n':
                            stringIntItem = (StringIntItem) ParcelFieldReader.readParcelable(parcel, header, StringIntItem.CREATOR);
                            break;
                        case '\u000b':
                            twoStringItem = (TwoStringItem) ParcelFieldReader.readParcelable(parcel, header, TwoStringItem.CREATOR);
                            break;
                        case '\f':
                            coordinateParcel = (CoordinateParcel) ParcelFieldReader.readParcelable(parcel, header, CoordinateParcel.CREATOR);
                            break;
                        case '\r':
                            twoRecords = (TwoRecords) ParcelFieldReader.readParcelable(parcel, header, TwoRecords.CREATOR);
                            break;
                        case '\u000e':
                            listRecord = (ListRecord) ParcelFieldReader.readParcelable(parcel, header, ListRecord.CREATOR);
                            break;
                        case '\u000f':
                            labelRecord = (LabelRecord) ParcelFieldReader.readParcelable(parcel, header, LabelRecord.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new ExtendedRecord(firstInt, firstText, secondText, bytes, points, secondInt, metadataParcel, idText, stringText, stringIntItem, twoStringItem, coordinateParcel, twoRecords, listRecord, labelRecord);
            }
            case 19: {
                int end = ParcelFieldReader.readHeader(parcel);
                int number = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelFieldReader.skipUnknownField(header, parcel);
                        } else {
                            flag = ParcelFieldReader.readBoolean(header, parcel);
                        }
                    } else {
                        number = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new BoolIntPair(number, flag);
            }
            case 20: {
                int end = ParcelFieldReader.readHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                int fifthInt = 0;
                int sixthInt = 0;
                String text = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0002':
                            secondInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0003':
                            thirdInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0004':
                            fourthInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0005':
                            fifthInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0006':
                            sixthInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0007':
                            flag = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case '\b':
                            text = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new Counters(firstInt, secondInt, thirdInt, fourthInt, fifthInt, sixthInt, flag, text);
            }
            case 21: {
                int end = ParcelFieldReader.readHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                Counters firstCounters = null;
                Counters secondCounters = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            secondText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            thirdText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            fourthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0005':
                            fifthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0006':
                            firstCounters = (Counters) ParcelFieldReader.readParcelable(parcel, header, Counters.CREATOR);
                            break;
                        case '\u0007':
                            secondCounters = (Counters) ParcelFieldReader.readParcelable(parcel, header, Counters.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new TwoRecords(firstText, secondText, thirdText, fourthText, fifthText, firstCounters, secondCounters);
            }
            case 22: {
                int end = ParcelFieldReader.readHeader(parcel);
                AddressParcel addressParcel = null;
                String firstText = null;
                String secondText = null;
                IdText[] idTexts = null;
                MetadataParcel[] metadataParcels = null;
                String[] texts = null;
                StringArrayParcel[] stringArrayParcels = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            addressParcel = (AddressParcel) ParcelFieldReader.readParcelable(parcel, header, AddressParcel.CREATOR);
                            break;
                        case '\u0002':
                            firstText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            secondText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            idTexts = (IdText[]) ParcelFieldReader.readTypedArray(parcel, header, IdText.CREATOR);
                            break;
                        case '\u0005':
                            metadataParcels = (MetadataParcel[]) ParcelFieldReader.readTypedArray(parcel, header, MetadataParcel.CREATOR);
                            break;
                        case '\u0006':
                            texts = ParcelFieldReader.readStringArray(header, parcel);
                            break;
                        case '\u0007':
                            stringArrayParcels = (StringArrayParcel[]) ParcelFieldReader.readTypedArray(parcel, header, StringArrayParcel.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new ListRecord(addressParcel, firstText, secondText, idTexts, metadataParcels, texts, stringArrayParcels);
            }
            case 23: {
                int end = ParcelFieldReader.readHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                String sixthText = null;
                String seventhText = null;
                String eighthText = null;
                String ninthText = null;
                String tenthText = null;
                String eleventhText = null;
                String twelfthText = null;
                String thirteenthText = null;
                String fourteenthText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            secondText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            thirdText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            fourthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0005':
                            fifthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0006':
                            sixthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0007':
                            seventhText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\b':
                            eighthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\t':
                            ninthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\n':
                            tenthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u000b':
                            eleventhText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\f':
                            twelfthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\r':
                            thirteenthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u000e':
                            fourteenthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new LabelRecord(firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText);
            }
            case 24: {
                int end = ParcelFieldReader.readHeader(parcel);
                int number = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    ParcelFieldReader.skipUnknownField(header, parcel);
                                } else {
                                    thirdText = ParcelFieldReader.readString(header, parcel);
                                }
                            } else {
                                secondText = ParcelFieldReader.readString(header, parcel);
                            }
                        } else {
                            firstText = ParcelFieldReader.readString(header, parcel);
                        }
                    } else {
                        number = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new MetadataParcel(firstText, secondText, thirdText, number);
            }
            case 25: {
                int end = ParcelFieldReader.readHeader(parcel);
                double firstDouble = 0.0d;
                double secondDouble = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelFieldReader.skipUnknownField(header, parcel);
                        } else {
                            secondDouble = ParcelFieldReader.readDouble(header, parcel);
                        }
                    } else {
                        firstDouble = ParcelFieldReader.readDouble(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new CoordinateParcel(firstDouble, secondDouble);
            }
            case 26: {
                int end = ParcelFieldReader.readHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                String sixthText = null;
                String seventhText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            secondText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            thirdText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            fourthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0005':
                            fifthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0006':
                            sixthText = ParcelFieldReader.readString(header, parcel);
                            break;
                        case '\u0007':
                            seventhText = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new AddressParcel(firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText);
            }
            case 27: {
                int end = ParcelFieldReader.readHeader(parcel);
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelFieldReader.skipUnknownField(header, parcel);
                        } else {
                            text = ParcelFieldReader.readString(header, parcel);
                        }
                    } else {
                        number = ParcelFieldReader.readInt(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new IdText(number, text);
            }
            case 28: {
                int end = ParcelFieldReader.readHeader(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelFieldReader.skipUnknownField(header, parcel);
                        } else {
                            secondText = ParcelFieldReader.readString(header, parcel);
                        }
                    } else {
                        firstText = ParcelFieldReader.readString(header, parcel);
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                return new StringText(firstText, secondText);
            }
            default: {
                int end = ParcelFieldReader.readHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                int fifthInt = 0;
                int sixthInt = 0;
                boolean flag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            firstInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0003':
                            secondInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0004':
                            thirdInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0005':
                            fourthInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0006':
                            fifthInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\u0007':
                            sixthInt = ParcelFieldReader.readInt(header, parcel);
                            break;
                        case '\b':
                            flag = ParcelFieldReader.readBoolean(header, parcel);
                            break;
                        case '\t':
                            text = ParcelFieldReader.readString(header, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelFieldReader.validateEnd(end, parcel);
                ModelInfoParcel modelInfoParcel = new ModelInfoParcel();
                modelInfoParcel.X = firstInt;
                modelInfoParcel.Y = secondInt;
                modelInfoParcel.Z = thirdInt;
                modelInfoParcel.g0 = fourthInt;
                modelInfoParcel.h0 = fifthInt;
                modelInfoParcel.i0 = sixthInt;
                modelInfoParcel.j0 = flag;
                modelInfoParcel.k0 = text;
                return modelInfoParcel;
            }
        }
    }
}
