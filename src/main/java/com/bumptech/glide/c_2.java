/*
 * Bundles many small implementations of unrelated callback interfaces into one class, with the
 * final int a_5, set at construction, choosing behaviour in the few methods that read it. Several
 * members are near-empty defaults: a chunk iterator that is always empty, Kotlin resolver-cache
 * and error-reporter callbacks that only enforce non-null arguments through the throwing helpers
 * p, q and r, and a lifecycle that starts each listener as soon as it is added. Others are thin
 * adapters over platform calls: accessibility node lookup in a SparseArrayCompat, popup window
 * layout, the MediaCodecList, and a StaticLayout builder that turns on newer options by SDK level.
 * The media methods f and l feed a MediaMetadataRetriever or MediaExtractor from an asset
 * descriptor, a ByteBuffer or a parcel descriptor according to a_5. The methods e and b check a
 * package token against fingerprints of the installed package's signatures. No mutable state is
 * kept, so calls may come in any order.
 */
package com.bumptech.glide;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.collection.SparseArrayCompat;
import androidx.compose.ui.window.PopupLayoutHelper;
import androidx.core.text.PrecomputedTextCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.q_2;
import androidx.customview.widget.FocusStrategy$BoundsAdapter;
import androidx.customview.widget.FocusStrategy$CollectionAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.OverlaySettings;
import androidx.media3.common.VideoCompositorSettings;
import androidx.media3.common.g0_2;
import androidx.media3.common.util.Size;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.mediacodec.s;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedureCallbacks;

import activitycallbacks.ActivityCallback;
import compat28.Api28Compat;
import compat35.Api35Compat;
import layoutcallbacks.LayoutCallback;
import mediasource.ByteBufferDataSource;
import mediasource.MediaSourceInitializer;
import packageidentity.PackageToken;
import packageidentity.SignatureVerifier;
import signing.SignatureFingerprints;
import textlayout.LineBreakCompat;
import textlayout.StaticLayoutFactory;
import textlayout.StaticLayoutParams;

public class c_2 implements q_2, FocusStrategy$BoundsAdapter, FocusStrategy$CollectionAdapter, VideoCompositorSettings, s, MediaChunkIterator, com.bumptech.glide.load.data.c_2, TypeCheckingProcedureCallbacks, ReceiverValue, SourceFile, ErrorReporter, LayoutCallback, SignatureVerifier, StaticLayoutFactory, JavaResolverCache, MediaSourceInitializer, Lifecycle, ActivityCallback, RequestManagerTreeNode, PopupLayoutHelper {
	/**
	 * Variant selector read by f, l, getDescendants and getType; in f and l, 22 means an
	 * AssetFileDescriptor source, 23 a ByteBuffer, and any other value a ParcelFileDescriptor.
	 */
	public final int a_5;

	public c_2(int i) {
		this.a_5 = i;
	}

	/**
	 * The iterator never advances, so it has no current chunk, and each of the chunk accessors
	 * below throws NoSuchElementException.
	 */
	@Override
	public boolean next() {
		return false;
	}

	@Override
	public boolean o() {
		return false;
	}

	@Override
	public long getChunkStartTimeUs() {
		throw new NoSuchElementException();
	}

	@Override
	public long getChunkEndTimeUs() {
		throw new NoSuchElementException();
	}

	@Override
	public DataSpec getDataSpec() {
		throw new NoSuchElementException();
	}

	/**
	 * A null argument reaches p with index 3 or 4, which throws before the equals call; two
	 * non-null constructors are compared with plain equals.
	 */
	@Override
	public boolean assertEqualTypeConstructors(TypeConstructor constructor, TypeConstructor other) {
		if (constructor == null) {
			p(3);
		}

		if (other == null) {
			p(4);
		}

		return constructor.equals(other);
	}

	// Throws the null-argument error for the TypeCheckingProcedureCallbacks parameter at the given index.
	public static void p(int i) {
		// The first switch picks the parameter name and the second the method name, and the two
		// are formatted into one message. Example: p(4) gives parameter "b" of
		// assertEqualTypeConstructors, and p(3) falls to the default name "a" of the same method.
		// Any index outside 1–11 gives "a" of assertEqualTypes.
		Object[] args = new Object[3];
		switch (i) {
			case 1:
			case 4:
				args[0] = "b";
				break;
			case 2:
			case 7:
				args[0] = "typeCheckingProcedure";
				break;
			case 5:
			case 10:
				args[0] = "subtype";
				break;
			case 6:
			case 11:
				args[0] = "supertype";
				break;
			case 8:
				args[0] = "type";
				break;
			case 9:
				args[0] = "typeProjection";
				break;
			default:
				args[0] = "a";
				break;
		}
		args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
		switch (i) {
			case 3:
			case 4:
				args[2] = "assertEqualTypeConstructors";
				break;
			case 5:
			case 6:
			case 7:
				args[2] = "assertSubtype";
				break;
			case 8:
			case 9:
				args[2] = "capture";
				break;
			case 10:
			case 11:
				args[2] = "noCorrespondingSupertype";
				break;
			default:
				args[2] = "assertEqualTypes";
				break;
		}
		// The helper always ends in this throw, so callers never go on with a null argument.
		throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
	}

	// Throws the null-argument error for the ErrorReporter parameter at the given index.
	public static void q(int i) {
		// Index 1 names unresolvedSuperClasses and every other index names descriptor; index 2
		// names reportCannotInferVisibility and every other index names reportIncompleteHierarchy.
		// Example: q(0) gives "descriptor" of reportIncompleteHierarchy.
		Object[] args = new Object[3];
		if (i != 1) {
			args[0] = "descriptor";
		} else {
			args[0] = "unresolvedSuperClasses";
		}
		args[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1";
		if (i != 2) {
			args[2] = "reportIncompleteHierarchy";
		} else {
			args[2] = "reportCannotInferVisibility";
		}
		throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
	}

	/**
	 * Only the arguments are validated; the incomplete hierarchy is not recorded or reported
	 * anywhere.
	 */
	@Override
	public void reportIncompleteHierarchy(ClassDescriptor descriptor, List unresolvedSuperClasses) {
		if (descriptor == null) {
			q(0);
		}

		if (unresolvedSuperClasses == null) {
			q(1);
		}
	}

	@Override
	public void reportCannotInferVisibility(CallableMemberDescriptor descriptor) {
		if (descriptor == null) {
			q(2);
		}
	}

	// Throws the null-argument error for the JavaResolverCache parameter at the given index.
	public static void r(int i) {
		// Indices come in pairs per method: 1/2 recordMethod, 3/4 recordConstructor, 5/6
		// recordField and 7/8 recordClass. The odd index names the first parameter and the even
		// one names descriptor. Index 0 and any unlisted value give fqName of
		// getClassResolvedFromSource.
		Object[] args = new Object[3];
		switch (i) {
			case 1:
				args[0] = "member";
				break;
			case 2:
			case 4:
			case 6:
			case 8:
				args[0] = "descriptor";
				break;
			case 3:
				args[0] = "element";
				break;
			case 5:
				args[0] = "field";
				break;
			case 7:
				args[0] = "javaClass";
				break;
			default:
				args[0] = "fqName";
				break;
		}
		args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache$1";
		switch (i) {
			case 1:
			case 2:
				args[2] = "recordMethod";
				break;
			case 3:
			case 4:
				args[2] = "recordConstructor";
				break;
			case 5:
			case 6:
				args[2] = "recordField";
				break;
			case 7:
			case 8:
				args[2] = "recordClass";
				break;
			default:
				args[2] = "getClassResolvedFromSource";
				break;
		}
		throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
	}

	/**
	 * For any non-null name this returns null, because the record methods below store nothing to
	 * look up.
	 */
	@Override
	public ClassDescriptor getClassResolvedFromSource(FqName fqName) {
		if (fqName == null) {
			r(0);
		}

		return null;
	}

	/**
	 * Like the other record methods, this only enforces non-null arguments and keeps no mapping.
	 */
	@Override
	public void recordField(JavaField field, PropertyDescriptor descriptor) {
		if (field == null) {
			r(5);
		}

		if (descriptor == null) {
			r(6);
		}
	}

	@Override
	public void recordMethod(JavaMember member, SimpleFunctionDescriptor descriptor) {
		if (member == null) {
			r(1);
		}

		if (descriptor == null) {
			r(2);
		}
	}

	@Override
	public void recordConstructor(JavaElement element, ConstructorDescriptor descriptor) {
		if (element == null) {
			r(3);
		}

		if (descriptor == null) {
			r(4);
		}
	}

	@Override
	public void recordClass(JavaClass javaClass, ClassDescriptor descriptor) {
		if (javaClass == null) {
			r(7);
		}

		if (descriptor == null) {
			r(8);
		}
	}

	/**
	 * Treats info as a SparseArrayCompat of AccessibilityNodeInfoCompat. valueAt takes a position
	 * from 0 to size()-1, not a sparse key.
	 */
	@Override
	public Object get(Object info, int index) {
		return (AccessibilityNodeInfoCompat) ((SparseArrayCompat) info).valueAt(index);
	}

	@Override
	public int size(Object info) {
		return ((SparseArrayCompat) info).size();
	}

	/**
	 * Writes the node's parent-relative bounds into the caller's outBounds, with no new Rect
	 * allocated.
	 */
	@Override
	public void obtainBounds(Object object, Rect outBounds) {
		((AccessibilityNodeInfoCompat) object).getBoundsInParent(outBounds);
	}

	/**
	 * Both popup helpers forward straight to the platform call with unchanged arguments.
	 */
	@Override
	public void updateViewLayout(WindowManager windowManager, View view, ViewGroup.LayoutParams layoutParams) {
		windowManager.updateViewLayout(view, layoutParams);
	}

	@Override
	public void getWindowVisibleDisplayFrame(View view, Rect outRect) {
		view.getWindowVisibleDisplayFrame(outRect);
	}

	/**
	 * j and c expose the codec list, so valid indices for c run from 0 to j()-1.
	 */
	@Override
	public int j() {
		return MediaCodecList.getCodecCount();
	}

	@Override
	public MediaCodecInfo c(int index) {
		return MediaCodecList.getCodecInfoAt(index);
	}

	/**
	 * True only for the exact pair "secure-playback" and "video/avc"; the capabilities argument is
	 * ignored. The method i below reports false for every feature.
	 */
	@Override
	public boolean g(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
		return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
	}

	@Override
	public boolean i(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
		return false;
	}


	/**
	 * The source's runtime type must match a_5, or the cast throws ClassCastException. With 22,
	 * only the asset's region from its start offset for its length is read, not the whole
	 * underlying file.
	 */
	@Override
	public void f(Object source, MediaMetadataRetriever retriever) {
		switch (this.a_5) {
			case 22:
				AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
				retriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
				return;
			case 23:
				retriever.setDataSource(new ByteBufferDataSource((ByteBuffer) source));
				return;
			default:
				retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
				return;
		}
	}

	/**
	 * Deliberately does nothing with the activity.
	 */
	@Override
	public void h(FragmentActivity activity) {
	}

	/**
	 * Copies every field of params onto a StaticLayout.Builder. The base setters run first, then
	 * the SDK-gated ones, so the resulting layout depends on the device's SDK level.
	 */
	@Override
	public StaticLayout d(StaticLayoutParams params) {
		StaticLayout.Builder builder = StaticLayout.Builder.obtain(params.text, params.start, params.end, params.paint, params.width);
		builder.setTextDirection(params.textDirection);
		builder.setAlignment(params.alignment);
		builder.setMaxLines(params.maxLines);
		builder.setEllipsize(params.ellipsize);
		builder.setEllipsizedWidth(params.ellipsizedWidth);
		builder.setLineSpacing(params.lineSpacingExtra, params.lineSpacingMultiplier);
		builder.setIncludePad(params.includePadding);
		builder.setBreakStrategy(params.breakStrategy);
		builder.setHyphenationFrequency(params.hyphenationFrequency);
		builder.setIndents(params.leftIndents, params.rightIndents);
		// Newer options are gated by SDK level: justification from 26,
		// fallback line spacing from 28, line-break config from 33, and the extra setup from 35.
		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 26) {
			builder.setJustificationMode(params.justificationMode);
		}
		if (sdk >= 28) {
			Api28Compat.setUseLineSpacingFromFallbacks(builder, params.useFallbackLineSpacing);
		}
		if (sdk >= 33) {
			LineBreakCompat.setLineBreakConfig(builder, LineBreakCompat.newLineBreakConfigBuilder().setLineBreakStyle(params.lineBreakStyle).setLineBreakWordStyle(params.lineBreakWordStyle).build());
		}
		if (sdk >= 35) {
			Api35Compat.configureStaticLayout(builder);
		}
		return builder.build();
	}

	/**
	 * True only when the text is a PrecomputedTextCompat instance.
	 */
	public boolean s(CharSequence text) {
		return text instanceof PrecomputedTextCompat;
	}

	/**
	 * The token is parsed first, because its packageName is read straight after. A null name after
	 * parsing throws IllegalStateException, and a name other than packageName returns false.
	 * Otherwise a token is rebuilt from the installed package's current fingerprints and compared
	 * with equals. If any fingerprint could not be made, the result is false.
	 * NameNotFoundException from the lookup propagates to the caller.
	 */
	@Override
	public boolean e(String packageName, PackageManager pm, PackageToken token) throws PackageManager.NameNotFoundException, IOException {
		token.ensureParsed();
		String tokenPackage = token.packageName;
		if (tokenPackage == null) {
			throw new IllegalStateException();
		} else if (!packageName.equals(tokenPackage)) {
			return false;
		} else {
			List signatures = b(pm, packageName);
			if (signatures != null) {
				return token.equals(PackageToken.create(packageName, signatures));
			}
			return false;
		}
	}

	/**
	 * Flag 64 is PackageManager.GET_SIGNATURES, so signatures is filled. The list is sized to the
	 * signature count, and null is returned as soon as one fingerprint is null, so callers get all
	 * fingerprints or none.
	 */
	@Override
	public ArrayList b(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
		PackageInfo packageInfo = pm.getPackageInfo(packageName, 64);
		ArrayList fingerprints = new ArrayList(packageInfo.signatures.length);
		for (Signature signature : packageInfo.signatures) {
			byte[] fingerprint = SignatureFingerprints.fingerprint(signature);
			if (fingerprint == null) {
				return null;
			}
			fingerprints.add(fingerprint);
		}
		return fingerprints;
	}

	/**
	 * Because the lifecycle always counts as started, each added listener gets onStart at once and
	 * is not stored, which is why removeListener has nothing to undo.
	 */
	@Override
	public void addListener(LifecycleListener listener) {
		listener.onStart();
	}

	@Override
	public void removeListener(LifecycleListener listener) {
	}

	@Override
	public void setGestureExclusionRects(View view, int width, int height) {
	}

	/**
	 * Both branches return the same empty set, so a_5 has no effect here.
	 */
	@Override
	public Set getDescendants() {
		switch (this.a_5) {
			case 27:
				return Collections.EMPTY_SET;
			default:
				return Collections.EMPTY_SET;
		}
	}

	/**
	 * Throws IllegalStateException for every value of a_5.
	 */
	@Override
	public KotlinType getType() {
		switch (this.a_5) {
			case 10:
				throw new IllegalStateException("This method should not be called");
			case 11:
				throw new IllegalStateException("This method should not be called");
			default:
				throw new IllegalStateException("This method should not be called");
		}
	}

	/**
	 * Output matches the first input's size; an empty list makes List.get throw
	 * IndexOutOfBoundsException.
	 */
	@Override
	public Size getOutputSize(List<Size> inputSizes) {
		return inputSizes.get(0);
	}

	/**
	 * A fresh instance is returned on each call, whatever the input id and timestamp.
	 */
	@Override
	public OverlaySettings getOverlaySettings(int inputId, long presentationTimeUs) {
		return new g0_2();
	}

	@Override
	public void m(int index, int length, int extra) {
	}

	/**
	 * From SDK 33 the flag is read back from the layout itself; from 28 to 32 the caller's z is
	 * returned; below 28 the result is always false. Example: SDK 30 with z true gives true.
	 */
	@Override
	public boolean n(StaticLayout staticLayout, boolean z) {
		int i = Build.VERSION.SDK_INT;
		if (i >= 33) {
			return staticLayout.isFallbackLineSpacingEnabled();
		}
		return i >= 28 ? z : false;
	}

	@Override
	public void k(int first, int second, int third, int fourth) {
	}

	@Override
	public void a(int first, int second, int third, boolean flag) {
	}

	@Override
	public void reset() {
	}

	/**
	 * Same source selection as f, but for a MediaExtractor, whose setDataSource can throw
	 * IOException.
	 */
	@Override
	public void l(MediaExtractor mediaExtractor, Object source) throws IOException {
		switch (this.a_5) {
			case 22:
				AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
				mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
				return;
			case 23:
				mediaExtractor.setDataSource(new ByteBufferDataSource((ByteBuffer) source));
				return;
			default:
				mediaExtractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
				return;
		}
	}

	/**
	 * Reports ended at once, matching next() never advancing.
	 */
	@Override
	public boolean isEnded() {
		return true;
	}

	@Override
	public String getName() {
		return null;
	}

}
