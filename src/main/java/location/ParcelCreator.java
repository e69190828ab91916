package location;

import android.app.PendingIntent;
import android.graphics.Point;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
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
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        status = (Status) SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StatusResult(status);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                entries = SafeParcelReader.createTypedList(parcel, header, ItemEntry.CREATOR);
                                break;
                            case '\u0006':
                                firstText = SafeParcelReader.createString(parcel, header);
                                break;
                            case '\u0007':
                                firstFlag = SafeParcelReader.readBoolean(parcel, header);
                                break;
                            case '\b':
                                secondFlag = SafeParcelReader.readBoolean(parcel, header);
                                break;
                            case '\t':
                                thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                                break;
                            case '\n':
                                secondText = SafeParcelReader.createString(parcel, header);
                                break;
                            case '\u000b':
                                fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                                break;
                            case '\f':
                                fifthFlag = SafeParcelReader.readBoolean(parcel, header);
                                break;
                            case '\r':
                                thirdText = SafeParcelReader.createString(parcel, header);
                                break;
                            case 14:
                                longValue = SafeParcelReader.readLong(parcel, header);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, header);
                                break;
                        }
                    } else {
                        request = (LocationRequest) SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ClientLocationRequest(request, entries, firstText, firstFlag, secondFlag, thirdFlag, secondText, fourthFlag, fifthFlag, thirdText, longValue);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            request = (ClientLocationRequest) SafeParcelReader.createParcelable(parcel, header, ClientLocationRequest.CREATOR);
                            break;
                        case '\u0003':
                            firstBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0004':
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case '\u0005':
                            secondBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0006':
                            thirdBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\b':
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GeofenceRequest(code, request, firstBinder, secondBinder, pendingIntent, thirdBinder, text);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            longValue = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0003':
                            // the short is stored in a 4-byte field
                            shortValue = SafeParcelReader.readShort(parcel, header);
                            break;
                        case '\u0004':
                            firstDouble = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case '\u0005':
                            secondDouble = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case '\u0006':
                            floatValue = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0007':
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\t':
                            thirdInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CellSignal(text, firstInt, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, thirdInt);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ConfigTag configTag = ActivityData.DEFAULT_CONFIG;
                List entries = ActivityData.EMPTY_LIST;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                text = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            entries = SafeParcelReader.createTypedList(parcel, header, ItemEntry.CREATOR);
                        }
                    } else {
                        configTag = (ConfigTag) SafeParcelReader.createParcelable(parcel, header, ConfigTag.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ActivityData(configTag, entries, text);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    secondBinder = SafeParcelReader.readIBinder(parcel, header);
                                }
                            } else {
                                firstBinder = SafeParcelReader.readIBinder(parcel, header);
                            }
                        } else {
                            activityData = (ActivityData) SafeParcelReader.createParcelable(parcel, header, ActivityData.CREATOR);
                        }
                    } else {
                        code = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionInfo(code, activityData, firstBinder, secondBinder);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    thirdText = SafeParcelReader.createString(parcel, header);
                                }
                            } else {
                                secondText = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            firstText = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                TextInfoParcel textInfoParcel = new TextInfoParcel();
                textInfoParcel.X = number;
                textInfoParcel.Y = firstText;
                textInfoParcel.Z = secondText;
                textInfoParcel.g0 = thirdText;
                return textInfoParcel;
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                double secondDouble = 0.0d;
                double firstDouble = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            secondDouble = SafeParcelReader.readDouble(parcel, header);
                        }
                    } else {
                        firstDouble = SafeParcelReader.readDouble(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                GeoPointParcel geoPointParcel = new GeoPointParcel();
                geoPointParcel.X = firstDouble;
                geoPointParcel.Y = secondDouble;
                return geoPointParcel;
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            fourthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0006':
                            fifthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0007':
                            sixthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            seventhText = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                LabelInfoParcel labelInfoParcel = new LabelInfoParcel();
                labelInfoParcel.name = firstText;
                labelInfoParcel.displayName = secondText;
                labelInfoParcel.mimeType = thirdText;
                labelInfoParcel.uri = fourthText;
                labelInfoParcel.path = fifthText;
                labelInfoParcel.version = sixthText;
                labelInfoParcel.checksum = seventhText;
                return labelInfoParcel;
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            text = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                TextValue textValue = new TextValue();
                textValue.X = number;
                textValue.Y = text;
                return textValue;
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            secondText = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        firstText = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                StringPairParcel stringPairParcel = new StringPairParcel();
                stringPairParcel.X = firstText;
                stringPairParcel.Y = secondText;
                return stringPairParcel;
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            secondText = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        firstText = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                NamedValue namedValue = new NamedValue();
                namedValue.X = firstText;
                namedValue.Y = secondText;
                return namedValue;
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                number = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            secondText = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        firstText = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                LabelledCount labelledCount = new LabelledCount();
                labelledCount.label = firstText;
                labelledCount.description = secondText;
                labelledCount.count = number;
                return labelledCount;
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            flag = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                ToggleState toggleState = new ToggleState();
                toggleState.count = number;
                toggleState.enabled = flag;
                return toggleState;
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                    } else {
                                        fourthInt = SafeParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    longValue = SafeParcelReader.readLong(parcel, header);
                                }
                            } else {
                                thirdInt = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            secondInt = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        firstInt = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimeWindow(firstInt, secondInt, thirdInt, fourthInt, longValue);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String[] texts = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            texts = SafeParcelReader.createStringArray(parcel, header);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                ArrayValue arrayValue = new ArrayValue();
                arrayValue.X = number;
                arrayValue.Y = texts;
                return arrayValue;
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String[] texts = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            texts = SafeParcelReader.createStringArray(parcel, header);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringArrayParcel(texts, number);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                        geoPointParcel = (GeoPointParcel) SafeParcelReader.createParcelable(parcel, header, GeoPointParcel.CREATOR);
                    } else if (fieldId == '\r') {
                        overlay = (Overlay) SafeParcelReader.createParcelable(parcel, header, Overlay.CREATOR);
                    } else if (fieldId == '\u000e') {
                        detectionResultParcel = (DetectionResultParcel) SafeParcelReader.createParcelable(parcel, header, DetectionResultParcel.CREATOR);
                    } else if (fieldId != '\u000f') {
                        switch (fieldId) {
                            case '\u0002':
                                firstInt = SafeParcelReader.readInt(parcel, header);
                                break;
                            case '\u0003':
                                firstText = SafeParcelReader.createString(parcel, header);
                                break;
                            case '\u0004':
                                secondText = SafeParcelReader.createString(parcel, header);
                                break;
                            case '\u0005':
                                secondInt = SafeParcelReader.readInt(parcel, header);
                                break;
                            case '\u0006':
                                points = (Point[]) SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                                break;
                            case '\u0007':
                                textInfoParcel = (TextInfoParcel) SafeParcelReader.createParcelable(parcel, header, TextInfoParcel.CREATOR);
                                break;
                            case '\b':
                                textValue = (TextValue) SafeParcelReader.createParcelable(parcel, header, TextValue.CREATOR);
                                break;
                            case '\t':
                                stringPairParcel = (StringPairParcel) SafeParcelReader.createParcelable(parcel, header, StringPairParcel.CREATOR);
                                break;
                            case '\n':
                                labelledCount = (LabelledCount) SafeParcelReader.createParcelable(parcel, header, LabelledCount.CREATOR);
                                break;
                            case '\u000b':
                                namedValue = (NamedValue) SafeParcelReader.createParcelable(parcel, header, NamedValue.CREATOR);
                                break;
                            case '\u0010':
                                bytes = SafeParcelReader.createByteArray(parcel, header);
                                break;
                            case '\u0011':
                                flag = SafeParcelReader.readBoolean(parcel, header);
                                break;
                            case '\u0012':
                                doubleValue = SafeParcelReader.readDouble(parcel, header);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, header);
                                break;
                        }
                    } else {
                        thumbnail = (Thumbnail) SafeParcelReader.createParcelable(parcel, header, Thumbnail.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                LayoutParcel layoutParcel = new LayoutParcel();
                layoutParcel.type = firstInt;
                layoutParcel.label = firstText;
                layoutParcel.payload = bytes;
                layoutParcel.description = secondText;
                layoutParcel.flags = secondInt;
                layoutParcel.points = points;
                layoutParcel.enabled = flag;
                layoutParcel.ratio = doubleValue;
                layoutParcel.header = textInfoParcel;
                layoutParcel.footer = textValue;
                layoutParcel.margin = stringPairParcel;
                layoutParcel.border = labelledCount;
                layoutParcel.shadow = namedValue;
                layoutParcel.fill = geoPointParcel;
                layoutParcel.stroke = overlay;
                layoutParcel.gradient = detectionResultParcel;
                layoutParcel.effect = thumbnail;
                return layoutParcel;
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case '\u0005':
                            points = (Point[]) SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                            break;
                        case '\u0006':
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0007':
                            metadataParcel = (MetadataParcel) SafeParcelReader.createParcelable(parcel, header, MetadataParcel.CREATOR);
                            break;
                        case '\b':
                            idText = (IdText) SafeParcelReader.createParcelable(parcel, header, IdText.CREATOR);
                            break;
                        case '\t':
                            stringText = (StringText) SafeParcelReader.createParcelable(parcel, header, StringText.CREATOR);
                            break;
                        case '\n':
                            stringIntItem = (StringIntItem) SafeParcelReader.createParcelable(parcel, header, StringIntItem.CREATOR);
                            break;
                        case '\u000b':
                            twoStringItem = (TwoStringItem) SafeParcelReader.createParcelable(parcel, header, TwoStringItem.CREATOR);
                            break;
                        case '\f':
                            coordinateParcel = (CoordinateParcel) SafeParcelReader.createParcelable(parcel, header, CoordinateParcel.CREATOR);
                            break;
                        case '\r':
                            twoRecords = (TwoRecords) SafeParcelReader.createParcelable(parcel, header, TwoRecords.CREATOR);
                            break;
                        case '\u000e':
                            listRecord = (ListRecord) SafeParcelReader.createParcelable(parcel, header, ListRecord.CREATOR);
                            break;
                        case '\u000f':
                            labelRecord = (LabelRecord) SafeParcelReader.createParcelable(parcel, header, LabelRecord.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ExtendedRecord(firstInt, firstText, secondText, bytes, points, secondInt, metadataParcel, idText, stringText, stringIntItem, twoStringItem, coordinateParcel, twoRecords, listRecord, labelRecord);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            flag = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BoolIntPair(number, flag);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            thirdInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            fourthInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            fifthInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0006':
                            sixthInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0007':
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\b':
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Counters(firstInt, secondInt, thirdInt, fourthInt, fifthInt, sixthInt, flag, text);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            fourthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            fifthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0006':
                            firstCounters = (Counters) SafeParcelReader.createParcelable(parcel, header, Counters.CREATOR);
                            break;
                        case '\u0007':
                            secondCounters = (Counters) SafeParcelReader.createParcelable(parcel, header, Counters.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TwoRecords(firstText, secondText, thirdText, fourthText, fifthText, firstCounters, secondCounters);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            addressParcel = (AddressParcel) SafeParcelReader.createParcelable(parcel, header, AddressParcel.CREATOR);
                            break;
                        case '\u0002':
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            idTexts = (IdText[]) SafeParcelReader.createTypedArray(parcel, header, IdText.CREATOR);
                            break;
                        case '\u0005':
                            metadataParcels = (MetadataParcel[]) SafeParcelReader.createTypedArray(parcel, header, MetadataParcel.CREATOR);
                            break;
                        case '\u0006':
                            texts = SafeParcelReader.createStringArray(parcel, header);
                            break;
                        case '\u0007':
                            stringArrayParcels = (StringArrayParcel[]) SafeParcelReader.createTypedArray(parcel, header, StringArrayParcel.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ListRecord(addressParcel, firstText, secondText, idTexts, metadataParcels, texts, stringArrayParcels);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            fourthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            fifthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0006':
                            sixthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0007':
                            seventhText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            eighthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\t':
                            ninthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\n':
                            tenthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u000b':
                            eleventhText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\f':
                            twelfthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\r':
                            thirteenthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u000e':
                            fourteenthText = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LabelRecord(firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    thirdText = SafeParcelReader.createString(parcel, header);
                                }
                            } else {
                                secondText = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            firstText = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new MetadataParcel(firstText, secondText, thirdText, number);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                double firstDouble = 0.0d;
                double secondDouble = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            secondDouble = SafeParcelReader.readDouble(parcel, header);
                        }
                    } else {
                        firstDouble = SafeParcelReader.readDouble(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CoordinateParcel(firstDouble, secondDouble);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            fourthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            fifthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0006':
                            sixthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0007':
                            seventhText = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AddressParcel(firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            text = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IdText(number, text);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            secondText = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        firstText = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringText(firstText, secondText);
            }
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            thirdInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            fourthInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0006':
                            fifthInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0007':
                            sixthInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                ModelInfoParcel modelInfoParcel = new ModelInfoParcel();
                modelInfoParcel.width = firstInt;
                modelInfoParcel.height = secondInt;
                modelInfoParcel.format = thirdInt;
                modelInfoParcel.quality = fourthInt;
                modelInfoParcel.orientation = fifthInt;
                modelInfoParcel.flags = sixthInt;
                modelInfoParcel.enabled = flag;
                modelInfoParcel.label = text;
                return modelInfoParcel;
            }
        }
    }
}
