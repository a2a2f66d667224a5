/*
 * Gathers many single-method callbacks in one class whose integer kind, fixed at construction,
 * picks the branch that the switching methods run. fromBundle rebuilds ExoPlayer track and video
 * objects from Bundle entries and fills in defaults when optional entries are missing, while
 * getInterpolation and apply pass their argument to a static helper chosen by kind. The four Tink
 * hooks ignore kind and convert XChaCha20Poly1305 keys and parameters to and from proto
 * serializations. What serializeKey and serializeParameters write passes the checks in parseKey
 * and parseParameters. Apart from the final kind field, the class holds no state, so one instance
 * can be reused across calls.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.impl.j3;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class TypedValueConverter implements Bundleable.Creator, Interpolator,
        TransportScheduleCallback, ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, Function,
        com.applovin.impl.h3.a_2 {
    /**
     * fromBundle reads kinds 0–5, getInterpolation reads 6–11, and apply reads 19–26 and 28. The
     * methods a and onSchedule and the four Tink methods never read it.
     */
    public final int kind;
    public TypedValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        // The argument must be a Long; any other type throws ClassCastException at the cast.
        return j3.ooooooo((Long) value);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 0–5 each build a different type, and every other kind falls to the VideoSize
        // branch at the end.
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = bundle.getParcelableArrayList(TrackGroup.OOooooo);
                // A missing list is treated as empty, so the result is a TrackGroup with zero
                // formats rather than a failure.
                ImmutableList fullList = arrayList != null ? BundleableUtil.fromBundleList(Format.CREATOR, arrayList) : ImmutableList.of();
                String string = bundle.getString(TrackGroup.ooOoooo, "");
                // Passing a zero-length array makes toArray allocate a Format array of exactly the
                // list's size.
                Format[] fullFormats = (Format[]) fullList.toArray(new Format[0]);
                return new TrackGroup(string, fullFormats);
            }
            case 1: {
                ArrayList arrayList = bundle.getParcelableArrayList(TrackGroupArray.OOooooo);
                // As in case 0, an absent list yields an empty TrackGroupArray instead of
                // throwing.
                if (arrayList != null) {
                    TrackGroup[] trackGroups = (TrackGroup[]) BundleableUtil.fromBundleList(TrackGroup.CREATOR, arrayList).toArray(new TrackGroup[0]);
                    return new TrackGroupArray(trackGroups);
                }
                return new TrackGroupArray();
            }
            case 2: {
                // Unlike cases 0, 1 and 4, both the nested group bundle and the index array are
                // required, and checkNotNull fails when either entry is absent.
                Bundle bundle2 = (Bundle) Assertions.checkNotNull(bundle.getBundle(TrackSelectionOverride.Ooooooo));
                TrackGroup trackGroup = (TrackGroup) TrackGroup.CREATOR.fromBundle(bundle2);
                int[] array = (int[]) Assertions.checkNotNull(bundle.getIntArray(TrackSelectionOverride.oOooooo));
                // Ints.asList presents the int array as a List of Integer, which is the form the
                // override constructor takes.
                return new TrackSelectionOverride(trackGroup, Ints.asList(array));
            }
            case 3:
                return TrackSelectionParameters.fromBundle(bundle);
            case 4: {
                ArrayList arrayList = bundle.getParcelableArrayList(Tracks.oOooooo);
                if (arrayList != null) {
                    return new Tracks(BundleableUtil.fromBundleList(Tracks.Group.CREATOR, arrayList));
                }
                return new Tracks(ImmutableList.of());
            }
            case 5: {
                String attri_value = Tracks.Group.OoOoooo;
                // The group bundle is mandatory, but the per-track arrays below are optional
                // because their sizes can be rebuilt from it.
                Bundle bundle_not_nulled = (Bundle) Assertions.checkNotNull(bundle.getBundle(Tracks.Group.OoOoooo));
                TrackGroup trackGroup = (TrackGroup) TrackGroup.CREATOR.fromBundle(bundle_not_nulled);
                // Missing arrays are replaced by zero-filled arrays sized to the group. For a
                // group of 3 tracks this gives support {0,0,0} and selection {false,false,false},
                // so the lengths still match the group.
                int[] trackSupport = (int[]) MoreObjects.firstNonNull(
                        bundle.getIntArray(Tracks.Group.oOOoooo),
                        new int[trackGroup.length]
                );
                boolean[] trackSelected = (boolean[]) MoreObjects.firstNonNull(
                        bundle.getBooleanArray(Tracks.Group.OOOoooo),
                        new boolean[trackGroup.length]
                );
                // Adaptive support defaults to false when the key is absent.
                boolean adaptiveSupported = bundle.getBoolean(Tracks.Group.oooOooo, false);
                return new Tracks.Group(trackGroup, adaptiveSupported, trackSupport, trackSelected);
            }
            default:
                // Every dimension defaults to 0 and the pixel ratio to 1.0, so an empty bundle
                // produces a 0x0 VideoSize with square pixels.
                int outputWidth = bundle.getInt(VideoSize.Ooooooo, 0);
                int outputHeight = bundle.getInt(VideoSize.oOooooo, 0);
                int outputUnappliedRotationDegrees = bundle.getInt(VideoSize.OOooooo, 0);
                float outputPixelWidthHeightRatio = bundle.getFloat(VideoSize.ooOoooo, 1.0F);
                return new VideoSize(outputWidth, outputHeight, outputUnappliedRotationDegrees, outputPixelWidthHeightRatio);
        }
    }

    @Override
    public void onSchedule(Exception exception) {
        // Scheduling results are ignored.
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess)
            throws GeneralSecurityException {
        com.google.crypto.tink.aead.XChaCha20Poly1305Key createdKey;
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        // The empty branch accepts the matching type URL, and any other URL throws
        // IllegalArgumentException before the payload is parsed.
        if(protoKeySerialization.getTypeUrl()
                .equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key"
                )){

        }else{
            throw new IllegalArgumentException(
                    "Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            // The stored bytes are parsed as the key proto with an empty extension registry, so no
            // extensions are recognised.
            XChaCha20Poly1305Key keyProto =
                    XChaCha20Poly1305Key.parseFrom(
                            protoKeySerialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            // Only version 0 is accepted. serializeKey never sets the version, so it writes the
            // proto default 0 and its output passes this check.
            if(keyProto.getVersion() != 0){
                throw new GeneralSecurityException("Only version 0 keys are accepted");

            }else{
                // The output prefix type is turned into the key's variant by ooOoooo.Ooooooo. The
                // raw key bytes are copied into SecretBytes, which requires a non-null access
                // token, and the id requirement is passed on unchanged, including when it is null.
                createdKey = com.google.crypto.tink.aead.XChaCha20Poly1305Key.create(
                        com.google.crypto.tink.aead.ooOoooo.Ooooooo(protoKeySerialization.getOutputPrefixType()),
                        SecretBytes.copyFrom(
                                keyProto.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(secretKeyAccess)),
                        protoKeySerialization.getIdRequirementOrNull());

            }


        }catch (InvalidProtocolBufferException exception){
            // A malformed payload is reported as GeneralSecurityException without the protobuf
            // exception attached, while parseParameters does attach it.
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");

        }
        return createdKey;


    }


    @Override
    public Parameters parseParameters(Serialization serialization)
            throws GeneralSecurityException {
        XChaCha20Poly1305Parameters createdParameters;
        ProtoParametersSerialization protoParameters = (ProtoParametersSerialization) serialization;

        // Here the type URL is taken from the embedded key template, and a mismatch throws
        // IllegalArgumentException naming the URL that was found.
        if (!protoParameters
                .getKeyTemplate()
                .getTypeUrl()
                .equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")){
            String string = protoParameters.getKeyTemplate().getTypeUrl();
            throw new IllegalArgumentException(
                    "Wrong type URL in call to "
                            + "XChaCha20Poly1305Parameters.parseParameters: "
                            + string);



        }else{
            // Even so, nothing from the parsed format reaches the result, because the parameters
            // carry only the variant.
            try{
                // Only checks that the key format parses
                XChaCha20Poly1305KeyFormat
                        .parseFrom(protoParameters.getKeyTemplate().getValue(),
                                ExtensionRegistryLite.getEmptyRegistry());
            }catch (InvalidProtocolBufferException exception){
                throw new GeneralSecurityException(
                        "Parsing XChaCha20Poly1305Parameters failed: ", exception);


            }
            // The parameters are built from the template's output prefix type alone.
            createdParameters = XChaCha20Poly1305Parameters.create(
                    com.google.crypto.tink.aead.ooOoooo.Ooooooo(protoParameters
                            .getKeyTemplate()
                            .getOutputPrefixType())

            );

        }

        return createdParameters;

    }

    @Override
    public float getInterpolation(float progress) {
        switch (this.kind) {
            case 6: {
                // Kinds 6–11 each select a different Transition function, and every other kind
                // ends at Transition.Ooooooo below.
                return Transition.ooooooo(progress);
            }
            case 7: {
                return Transition.OOOoooo(progress);
            }
            case 8: {
                return Transition.OoOoooo(progress);
            }
            case 9: {
                return Transition.ooOoooo(progress);
            }
            case 10: {
                return Transition.oOooooo(progress);
            }
            case 11: {
                return Transition.oOOoooo(progress);
            }
        }
        return Transition.Ooooooo(progress);
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        ProtoKeySerialization protoKeySerialization;
        XChaCha20Poly1305Key key3;
        com.google.crypto.tink.aead.XChaCha20Poly1305Key key2;



            // A key of any other class throws ClassCastException here.
            key2 = (com.google.crypto.tink.aead.XChaCha20Poly1305Key) key;
            // Only the key value is set, so the version stays at its default 0, the only version
            // parseKey accepts. requireAccess gates reading the secret bytes.
            key3 = XChaCha20Poly1305Key.newBuilder()
                    .setKeyValue(ByteString.copyFrom(key2.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(access))))
                    .build();
            // The material type is always SYMMETRIC, and the variant is mapped back to an output
            // prefix type by ooOoooo.ooooooo. This is the reverse of the conversion in parseKey.
            protoKeySerialization = ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
                    key3.toByteString(),
                    KeyData.KeyMaterialType.SYMMETRIC,
                    com.google.crypto.tink.aead.ooOoooo.ooooooo(key2.getParameters().getVariant()),
                    key2.getIdRequirementOrNull());

            return protoKeySerialization;



    }

    @Override
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
         XChaCha20Poly1305Parameters xChaCha20Poly1305Parameters3;



            xChaCha20Poly1305Parameters3 = (XChaCha20Poly1305Parameters) parameters;
            // The template value is always the default key format's bytes, so only the output
            // prefix type depends on the parameters. That prefix type is all parseParameters reads
            // back.
            ProtoParametersSerialization parameters2 = ProtoParametersSerialization.create(KeyTemplate.newBuilder().
                    setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key").
                    setValue(XChaCha20Poly1305KeyFormat.getDefaultInstance().toByteString()).
                    setOutputPrefixType(com.google.crypto.tink.aead.ooOoooo.ooooooo(xChaCha20Poly1305Parameters3.getVariant())).
                    build());


            return parameters2;

    }

    @Override
    public Object apply(Object value) {
        // Kinds 19–26 and 28 pick named helpers. Kind 27 and any other kind fall to q2.oOOoooo,
        // and in every branch a value of the wrong type fails at the v4 cast.
        switch (this.kind) {
            case 19: {
                return com.applovin.impl.a3.ooooooo((com.applovin.impl.v4) value);
            }
            case 20: {
                return com.applovin.impl.sdk.ad.b.ooOoOoo((com.applovin.impl.v4) value);
            }
            case 21: {
                return com.applovin.impl.sdk.ad.b.OoOoOoo((com.applovin.impl.v4) value);
            }
            case 22: {
                return com.applovin.impl.sdk.ad.b.OOOoooo((com.applovin.impl.v4) value);
            }
            case 23: {
                return com.applovin.impl.sdk.ad.b.OOoOooo((com.applovin.impl.v4) value);
            }
            case 24: {
                return com.applovin.impl.sdk.ad.b.OOooOoo((com.applovin.impl.v4) value);
            }
            case 25: {
                return com.applovin.impl.sdk.ad.b.ooooOoo((com.applovin.impl.v4) value);
            }
            case 26: {
                return com.applovin.impl.sdk.ad.b.oOOoOoo((com.applovin.impl.v4) value);
            }
            case 28: {
                return com.applovin.impl.q2.oOooooo((com.applovin.impl.v4) value);
            }
        }
        return com.applovin.impl.q2.oOOoooo((com.applovin.impl.v4) value);
    }
}
