/*
 * Gathers several unrelated interface implementations and static helpers in one class. The
 * instance methods parse and serialize key records, build primitives and key pair generators,
 * unregister script event handlers, and supply fixed media extractor and subtitle callbacks that
 * return constants, do nothing or throw. The companion holds shared instances, attribute id arrays
 * and static helpers: coroutine resumption, tracker creation, collection to array copying, a
 * compare-and-set retry and an index wrap. The reflective view flag writer keeps its cached Field
 * in companion fields, so every instance shares one lookup.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.ads.FlagRegistry
import app.ads.RequestParams
import app.callbacks.Callback
import app.core.ActiveSessionTracker
import app.core.AdEventListener
import app.core.AeadKey
import app.core.AeadPrimitive
import app.core.AesEaxKeyBuilder
import app.core.AesEaxKeyProto
import app.core.AesEaxParametersBuilder
import app.core.AesEaxParams
import app.core.AesEaxSerialization
import app.core.AesGcmSivFormatProto
import app.core.AesGcmSivParametersBuilder
import app.core.AesGcmSivSerialization
import app.core.ByteSequence
import app.core.CryptoKey
import app.core.CryptoParameters
import app.core.DiscardingTrackSink
import app.core.EventHandler
import app.core.ExtractorCallbacks
import app.core.ExtractorConstructorSupplier
import app.core.FlagValue
import app.core.Flags
import app.core.JavascriptSession
import app.core.JavascriptSessionImpl
import app.core.KeyPairGeneratorFactory
import app.core.KeyParser
import app.core.KeySerialization
import app.core.KeySerializer
import app.core.KmsEnvelopeKey
import app.core.KmsEnvelopeKeyBuilder
import app.core.KmsEnvelopeKeyFormat
import app.core.KmsEnvelopeKeyProto
import app.core.KmsEnvelopeSerialization
import app.core.ListenerExecutor
import app.core.ListenerRegistration
import app.core.MediaExtractor
import app.core.MediaFormat
import app.core.NoOpSessionTracker
import app.core.OutputPrefix
import app.core.ParametersParser
import app.core.ParametersSerialization
import app.core.PrimitiveFactory
import app.core.ProtoParseException
import app.core.ProtoRegistry
import app.core.ReportingFlags
import app.core.ResultListener
import app.core.SecretData
import app.core.SeekIndex
import app.core.SelectorCallback
import app.core.SelectorConsumer
import app.core.SelectorFunction
import app.core.SelectorListener
import app.core.SelectorPredicate
import app.core.SelectorTransform
import app.core.Serialization
import app.core.SessionTracker
import app.core.SubtitleParser
import app.core.SubtitleParserFactory
import app.core.TimestampAdjuster
import app.core.TrackSink
import app.core.TrackingFlags
import app.core.TrackingSwitches
import app.dispatch.DispatchedContinuation
import app.dispatch.ThreadContext
import app.logging.AdLog
import app.shapes.OutlinePath
import app.tasks.CoroutineContexts
import app.tasks.DispatchedTask
import app.tasks.UndispatchedCoroutine
import com.obvibex.workout.workout.grow.taller.exercise.R
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.AbstractMap
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Holds no instance fields, so any one instance can serve every interface it implements, and the
 * shared companion instances work the same as a new one.
 */
open class CompatUtils() : ExtractorCallbacks, SubtitleParserFactory, KeyPairGeneratorFactory, Callback,
    ExtractorConstructorSupplier, ResultListener, PrimitiveFactory, KeySerializer, KeyParser, ParametersParser,
    TimestampAdjuster {

    /**
     * Ignores its argument and delegates to the no-argument constructor.
     */
    constructor(o: Any?) : this()

    /**
     * Ignores the integer and delegates to the no-argument constructor, like the Any? overload.
     */
    constructor(i: Int) : this()

    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: Serialization): CryptoKey {
        val keySerialization: KeySerialization = serialization as KeySerialization
        val typeUrlBytes: ByteSequence = AesEaxSerialization.TYPE_URL_BYTES
        // A type URL mismatch raises IllegalArgumentException, not GeneralSecurityException, so
        // callers that catch only the declared exception will not catch it.
        if (!keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey")
        }
        try {
            // Decoding uses the empty extension registry, so the record is read with no registered
            // extensions.
            val protoKey: AesEaxKeyProto = AesEaxKeyProto.parseFrom(keySerialization.value, ProtoRegistry.EMPTY)
            if (protoKey.version() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val paramsBuilder: AesEaxParametersBuilder = AesEaxParametersBuilder()
            // The key size comes from the stored key bytes themselves, so a 32-byte key value
            // gives a 32-byte size whatever else the record says.
            paramsBuilder.setKeySizeBytes(protoKey.keyValue().size())
            paramsBuilder.setIvSizeBytes(protoKey.params().ivSize())
            // The tag size is not read from the record; the builder's default is used.
            paramsBuilder.useDefaultTagSize()
            // The variant is taken from the serialization's output prefix, not from the proto
            // body.
            paramsBuilder.variant = AesEaxSerialization.toVariant(keySerialization.outputPrefix)
            val params: AesEaxParams = paramsBuilder.build()
            val keyBuilder: AesEaxKeyBuilder = AesEaxKeyBuilder()
            keyBuilder.parameters = params
            // The key bytes are wrapped through SecretData.copyOf, which receives the array that
            // toByteArray returns.
            keyBuilder.keyBytes = SecretData.copyOf(protoKey.keyValue().toByteArray())
            // The id requirement passes through unchanged, so a key and its serialization agree on
            // it.
            keyBuilder.idRequirement = keySerialization.idRequirement
            return keyBuilder.build()
        } catch (e: ProtoParseException) {
            throw GeneralSecurityException("Parsing AesEaxcKey failed")
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun parseParameters(serialization: ParametersSerialization): CryptoParameters {
        val typeUrlBytes: ByteSequence = AesGcmSivSerialization.TYPE_URL_BYTES
        val proto = serialization.template
        val protoFormat: AesGcmSivFormatProto
        val builder: AesGcmSivParametersBuilder

        // A wrong type URL throws IllegalArgumentException and includes the URL it saw in the
        // message.
        if (!proto.typeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: " + proto.typeUrl())
        }
        try {
            // Decodes the template's value bytes as the format proto, using the empty extension
            // registry.
            protoFormat = AesGcmSivFormatProto.parseFrom(serialization.template.value(), ProtoRegistry.EMPTY)
            if (protoFormat.version() != 0) {
                throw GeneralSecurityException("Only version 0 parameters are accepted")
            }
            builder = AesGcmSivParametersBuilder()
            builder.setKeySizeBytes(protoFormat.keySize())
            // As in parseKey, the variant depends on the template's output prefix.
            builder.variant = AesGcmSivSerialization.toVariant(serialization.template.outputPrefix())
            return builder.build()
        } catch (e: ProtoParseException) {
            // Unlike parseKey, this wraps the parse exception as the cause.
            throw GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e)
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Looks up the FLAC extension classes by name, so they are needed only at run time and this
     * code compiles without them.
     */
    override fun getFlacExtractorConstructor(): Constructor<out MediaExtractor>? {
        val isFlacLibraryAvailable =
        Class.forName("androidx.media3.decoder.flac.FlacLibrary")
            .getMethod("isAvailable")

        // isAvailable is invoked as a static method on a null receiver, and Boolean.TRUE.equals
        // treats false, null or a non-Boolean result as unavailable, which returns null.
        if (!java.lang.Boolean.TRUE.equals(isFlacLibraryAvailable.invoke(null))) {
            return null
        }
        // asSubclass throws ClassCastException if the loaded class is not a MediaExtractor, and
        // the returned constructor takes one primitive int argument.
        return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
            .asSubclass(MediaExtractor::class.java)
            .getConstructor(
                Int::class.javaPrimitiveType
            )
    }

    /**
     * Returns 1 for every format without inspecting it.
     */
    override fun getCueReplacementBehavior(format: MediaFormat): Int {
        return 1
    }

    @Throws(GeneralSecurityException::class)
    override fun createPrimitive(key: CryptoKey): Any {
        // Casts without checking, so any key that is not an AeadKey fails with ClassCastException.
        return AeadPrimitive(key as AeadKey)
    }

    /**
     * Identity mapping: an input of 1000 returns 1000.
     */
    override fun adjustTimestamp(value: Long): Long {
        return value
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        return if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
    }

    fun setScale(first: Float, second: Float, path: OutlinePath) {
        throw NullPointerException()
    }

    /**
     * Ends a script session by removing every registered handler from its engine and then emptying
     * the handler set.
     */
    override fun onResult(result: Any) {
        val session: JavascriptSession = result as JavascriptSession
        AdLog.verbose("Ending javascript session.")
        val sessionImpl: JavascriptSessionImpl = session as JavascriptSessionImpl


        // Each entry pairs an event name (the key) with its handler (the value); both are cast for
        // the engine's removeHandler call.
        for (entry in sessionImpl.handlers as HashSet<AbstractMap.SimpleEntry<*, *>>) {
            AdLog.verbose("Unregistering eventhandler: " + (entry.value as EventHandler).toString())
            sessionImpl.engine.removeHandler(entry.key as String, entry.value as EventHandler)
        }
        // Clears after the loop rather than removing entries inside it, so the set is not changed
        // while it is being iterated.
        sessionImpl.handlers.clear()
    }

    @Throws(GeneralSecurityException::class)
    override fun serializeKey(key: CryptoKey): KeySerialization {
        val kmsKey: KmsEnvelopeKey = key as KmsEnvelopeKey
        val typeUrlBytes: ByteSequence = KmsEnvelopeSerialization.TYPE_URL_BYTES
        val builder: KmsEnvelopeKeyBuilder = KmsEnvelopeKeyProto.newBuilder()
        // Only the key's parameters reach the proto; nothing else from the key object is written.
        val format: KmsEnvelopeKeyFormat = KmsEnvelopeSerialization.toProtoFormat(kmsKey.parameters)
        // copyOnWrite is called before the direct write into builder.instance on the next line,
        // and the two calls are kept in this order.
        builder.copyOnWrite()
        KmsEnvelopeKeyProto.setParams(builder.instance as KmsEnvelopeKeyProto, format)
        // Passes the fixed type URL, the built proto's bytes, the constant 5, the RAW prefix and a
        // null final argument.
        return KeySerialization.create(
            "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey",
            (builder.build() as KmsEnvelopeKeyProto).toByteString(),
            5,
            OutputPrefix.RAW,
            null
        )
    }

    /**
     * Reports no format as supported, which matches createParser throwing for every call.
     */
    override fun supportsFormat(format: MediaFormat): Boolean {
        return false
    }

    /**
     * Does nothing with the seek index.
     */
    override fun onAttach(seekIndex: SeekIndex) {
    }

    /**
     * Stop needs no cleanup, since the object holds no state.
     */
    override fun onStop() {
    }

    /**
     * Ignores id and type and returns a new discarding sink on each call.
     */
    override fun createTrackOutput(id: Int, type: Int): TrackSink {
        return DiscardingTrackSink()
    }

    /**
     * Throws on every call, so callers must check supportsFormat first, and it returns false.
     */
    override fun createParser(format: MediaFormat): SubtitleParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }



    fun releaseResources() {
        throw NullPointerException()
    }

    /**
     * Writes a view's private flags field by reflection and replaces only the bits under mask 0xC.
     */
    fun setViewFlags(view: View, flags: Int) {
        // The reflective lookup runs once for all instances because the result is cached in
        // companion fields.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField?.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            // Set even when the lookup failed, so a missing field is not searched for again and
            // later calls do nothing.
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        // With no field, the call returns without touching the view.
        if (field != null) {
            try {
                // Example: current flags 15 and new flags 4 give 15 and ~12 = 3, then 3 or 4 = 7.
                val viewFlags = field.getInt(view)
                // Clears bits 0xC of the current flags before merging in the new ones
                viewFlagsField!!.setInt(view, flags or (viewFlags and 0xC.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Shared singletons, attribute arrays and static helpers used without an instance.
     */
    companion object {
        /**
         * A ready instance for callers that need one of the implemented interfaces.
         */
        @JvmField val DEFAULT: CompatUtils = CompatUtils()
        /**
         * Callback objects built once with fixed integer arguments and shared by reference.
         */
        @JvmField val zeroCounter: SelectorCallback = SelectorCallback(0)
        @JvmField val sharedFunction: SelectorFunction = SelectorFunction(2)
        @JvmField val sharedTransform: SelectorTransform = SelectorTransform(0)
        @JvmField val sharedListener: SelectorListener = SelectorListener(0)
        @JvmField val sharedConsumer: SelectorConsumer = SelectorConsumer(3)
        @JvmField val sharedPredicate: SelectorPredicate = SelectorPredicate(3)
        @JvmField val secondaryConsumer: SelectorConsumer = SelectorConsumer(4)
        @JvmField val secondaryListener: SelectorListener = SelectorListener(3)
        /**
         * One shared zero-length array; being empty, it has no contents that can change.
         */
        @JvmField val EMPTY_BYTES: ByteArray = ByteArray(0)
        /**
         * Further instances that behave the same as DEFAULT but have distinct identities.
         */
        @JvmField val secondInstance: CompatUtils = CompatUtils()
        @JvmField val thirdInstance: CompatUtils = CompatUtils()
        @JvmField val fourthInstance: CompatUtils = CompatUtils()
        @JvmField val fifthInstance: CompatUtils = CompatUtils()
        /**
         * Each IntArray lists attribute ids; when one is passed to obtainStyledAttributes, each
         * value's index in the returned TypedArray is its position here, so index 1 in this array
         * is layout_scrollFlags.
         */
        @JvmField val scrollViewAttrs: IntArray = intArrayOf(
            R.attr.layout_scrollEffect, R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator
        )
        /**
         * Platform attributes come first, so indexes 0 to 2 are maxWidth, maxHeight and elevation,
         * and the app attributes follow from index 3.
         */
        @JvmField val bottomSheetAttrs: IntArray = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.behavior_expandedOffset, R.attr.behavior_fitToContents, R.attr.behavior_halfExpandedRatio, R.attr.behavior_hideable, R.attr.behavior_peekHeight, R.attr.behavior_saveFlags, R.attr.behavior_significantVelocityThreshold, R.attr.behavior_skipCollapsed, R.attr.gestureInsetBottomIgnored, R.attr.marginLeftSystemWindowInsets, R.attr.marginRightSystemWindowInsets, R.attr.marginTopSystemWindowInsets, R.attr.paddingBottomSystemWindowInsets, R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets, R.attr.paddingTopSystemWindowInsets, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.shouldRemoveExpandedCorners
        )
        /**
         * Index 7 here is checkedIcon, the first app attribute after the seven platform ones.
         */
        @JvmField val chipAttrs: IntArray = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, R.attr.checkedIcon, R.attr.checkedIconEnabled, R.attr.checkedIconTint, R.attr.checkedIconVisible, R.attr.chipBackgroundColor, R.attr.chipCornerRadius, R.attr.chipEndPadding, R.attr.chipIcon, R.attr.chipIconEnabled, R.attr.chipIconSize, R.attr.chipIconTint, R.attr.chipIconVisible, R.attr.chipMinHeight, R.attr.chipMinTouchTargetSize, R.attr.chipStartPadding, R.attr.chipStrokeColor, R.attr.chipStrokeWidth, R.attr.chipSurfaceColor, R.attr.closeIcon, R.attr.closeIconEnabled, R.attr.closeIconEndPadding, R.attr.closeIconSize, R.attr.closeIconStartPadding, R.attr.closeIconTint, R.attr.closeIconVisible, R.attr.ensureMinTouchTargetSize, R.attr.hideMotionSpec, R.attr.iconEndPadding, R.attr.iconStartPadding, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec, R.attr.textEndPadding, R.attr.textStartPadding
        )
        @JvmField val clockFaceAttrs: IntArray = intArrayOf(
            R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor
        )
        @JvmField val clockHandAttrs: IntArray = intArrayOf(
            R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize
        )
        @JvmField val fabBehaviorAttrs: IntArray = intArrayOf(
            R.attr.behavior_autoHide, R.attr.behavior_autoShrink
        )
        /**
         * Its only entry also sits at index 0 of fabBehaviorAttrs, so index 0 reads the same
         * attribute from either array.
         */
        @JvmField val fabAutoHideAttrs: IntArray = intArrayOf(
            R.attr.behavior_autoHide
        )
        @JvmField val foregroundAttrs: IntArray = intArrayOf(
            android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding
        )
        @JvmField val materialButtonAttrs: IntArray = intArrayOf(
            android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.cornerRadius, R.attr.elevation, R.attr.icon, R.attr.iconGravity, R.attr.iconPadding, R.attr.iconSize, R.attr.iconTint, R.attr.iconTintMode, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor, R.attr.strokeWidth, R.attr.toggleCheckedStateOnClick
        )
        @JvmField val materialButtonGroupAttrs: IntArray = intArrayOf(
            android.R.attr.enabled, R.attr.checkedButton, R.attr.selectionRequired, R.attr.singleSelection
        )
        @JvmField val materialCalendarAttrs: IntArray = intArrayOf(
            android.R.attr.windowFullscreen, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle
        )
        @JvmField val navigationMenuItemAttrs: IntArray = intArrayOf(
            android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor
        )
        @JvmField val shapeAppearanceAttrs: IntArray = intArrayOf(
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )
        /**
         * Both the platform and the app lineHeight appear, at indexes 1 and 2.
         */
        @JvmField val textSpacingAttrs: IntArray = intArrayOf(
            android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight
        )
        @JvmField val toolbarAttrs: IntArray = intArrayOf(
            R.attr.logoAdjustViewBounds, R.attr.logoScaleType, R.attr.navigationIconTint, R.attr.subtitleCentered, R.attr.titleCentered
        )
        @JvmField val circleRadiusAttrs: IntArray = intArrayOf(
            R.attr.materialCircleRadius
        )
        @JvmField val overlapTopAttrs: IntArray = intArrayOf(
            R.attr.behavior_overlapTop
        )
        @JvmField val shapeCornerAttrs: IntArray = intArrayOf(
            R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight
        )
        /**
         * Indexes 0 to 4 match bottomSheetAttrs in order, so the same index reads the same
         * attribute from both arrays.
         */
        @JvmField val coplanarSiblingAttrs: IntArray = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.coplanarSiblingViewId, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )
        @JvmField val snackbarAttrs: IntArray = intArrayOf(
            android.R.attr.maxWidth, R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.elevation, R.attr.maxActionInlineWidth, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )
        @JvmField val textAppearanceAttrs: IntArray = intArrayOf(
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale
        )
        @JvmField val textInputLayoutAttrs: IntArray = intArrayOf(
            R.attr.textInputLayoutFocusedRectEnabled
        )
        /**
         * The two platform entries enabled and textColorHint are at indexes 0 and 1, and the app
         * box attributes start at index 7.
         */
        @JvmField val textFieldAttrs: IntArray = intArrayOf(
            android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, R.attr.boxBackgroundColor, R.attr.boxBackgroundMode, R.attr.boxCollapsedPaddingTop, R.attr.boxCornerRadiusBottomEnd, R.attr.boxCornerRadiusBottomStart, R.attr.boxCornerRadiusTopEnd, R.attr.boxCornerRadiusTopStart, R.attr.boxStrokeColor, R.attr.boxStrokeErrorColor, R.attr.boxStrokeWidth, R.attr.boxStrokeWidthFocused, R.attr.counterEnabled, R.attr.counterMaxLength, R.attr.counterOverflowTextAppearance, R.attr.counterOverflowTextColor, R.attr.counterTextAppearance, R.attr.counterTextColor, R.attr.endIconCheckable, R.attr.endIconContentDescription, R.attr.endIconDrawable, R.attr.endIconMinSize, R.attr.endIconMode, R.attr.endIconScaleType, R.attr.endIconTint, R.attr.endIconTintMode, R.attr.errorAccessibilityLiveRegion, R.attr.errorContentDescription, R.attr.errorEnabled, R.attr.errorIconDrawable, R.attr.errorIconTint, R.attr.errorIconTintMode, R.attr.errorTextAppearance, R.attr.errorTextColor, R.attr.expandedHintEnabled, R.attr.helperText, R.attr.helperTextEnabled, R.attr.helperTextTextAppearance, R.attr.helperTextTextColor, R.attr.hintAnimationEnabled, R.attr.hintEnabled, R.attr.hintTextAppearance, R.attr.hintTextColor, R.attr.passwordToggleContentDescription, R.attr.passwordToggleDrawable, R.attr.passwordToggleEnabled, R.attr.passwordToggleTint, R.attr.passwordToggleTintMode, R.attr.placeholderText, R.attr.placeholderTextAppearance, R.attr.placeholderTextColor, R.attr.prefixText, R.attr.prefixTextAppearance, R.attr.prefixTextColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.startIconCheckable, R.attr.startIconContentDescription, R.attr.startIconDrawable, R.attr.startIconMinSize, R.attr.startIconScaleType, R.attr.startIconTint, R.attr.startIconTintMode, R.attr.suffixText, R.attr.suffixTextAppearance, R.attr.suffixTextColor
        )
        @JvmField val materialThemeAttrs: IntArray = intArrayOf(
            android.R.attr.textAppearance, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance
        )

        /**
         * Cached flags Field shared by all instances, null until found or when the lookup failed.
         */
        @JvmField var viewFlagsField: Field? = null
        /**
         * Records that the lookup has run, so a null field after it means the field was not found.
         */
        @JvmField var viewFlagsFieldFetched = false

        @JvmStatic
        fun dispatchResume(task: DispatchedTask, delegate: Continuation<Any?>, undispatched: Boolean) {
            val result: Result<Any?>
            // The state is taken once and then checked for an exception and for a success value.
            val state: Any? = task.takeState()
            // A non-null exceptional result becomes a failure; otherwise the success value,
            // possibly null, is passed on.
            val exception: Throwable? = task.getExceptionalResult(state)
            if (exception != null) {
                result = Result.failure(exception)
            } else {
                result = Result.success(task.getSuccessfulResult(state))
            }
            if (undispatched) {
                // Resumes the wrapped continuation directly inside its own thread context
                val dispatched: DispatchedContinuation = delegate as DispatchedContinuation
                val continuation: Continuation<Any?> = dispatched.continuation
                var undispatchedCompletion: UndispatchedCoroutine? = null
                val context: CoroutineContext = continuation.context
                // Installs the continuation's thread context elements and returns the previous
                // values, which are needed for restoring them.
                val oldValue: Any? = ThreadContext.updateThreadContext(context, dispatched.countOrElement)
                // A completion record is kept only when thread elements were installed, and no
                // record is made when the context has none.
                if (oldValue !== ThreadContext.NO_THREAD_ELEMENTS) {
                    undispatchedCompletion = CoroutineContexts.updateUndispatchedCompletion(continuation, context)
                } else {
                    undispatchedCompletion = null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    // This runs in finally, so the previous thread context comes back even when
                    // the resume throws, unless a recorded undispatched completion keeps it to
                    // restore itself.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContext.restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                // Without the undispatched flag, the result goes to delegate.resumeWith as it is
                // and no thread context is changed here.
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun createTextDrawable(context: Context, type: Int, category: Int, params: RequestParams): SessionTracker {
            val tracker: SessionTracker = createCompatDrawable(context, type)
            if (tracker is ActiveSessionTracker) {
                tracker.begin()
                tracker.setCategory(category)
                val text = params.tag
                // An empty or null tag is skipped, and Pattern.matches needs the whole tag to
                // match the pattern read from the flag registry, so a tag that only partly matches
                // is not set.
                if (if (TextUtils.isEmpty(text)) false else Pattern.matches(FlagRegistry.instance.reader.get(Flags.requestTagPattern) as String, text)) {
                    tracker.setTag(params.tag)
                }
            }
            return tracker
        }

        @JvmStatic
        fun createCompatDrawable(context: Context?, type: Int): SessionTracker {
            val flag: FlagValue?
            if (TrackingFlags.isEnabled()) {
                // Type is shifted by 2 first, so type 7 becomes 5 and uses the primary switch,
                // type 4 becomes 2 and uses the secondary one, and type 3 becomes 1 and falls to
                // null.
                when (type - 2) {
                    2, 3, 6, 7, 8 -> flag = TrackingSwitches.secondary
                    5 -> flag = TrackingSwitches.primary
                    4, 9, 10, 11, 12, 13 -> flag = TrackingSwitches.tertiary
                    20, 21 -> flag = TrackingSwitches.extended
                    else -> flag = null
                }
                // A null switch, meaning an unlisted type, or a false value gives the no-op
                // tracker.
                if (flag != null && flag.get() as Boolean) {
                    return ActiveSessionTracker(context, type)
                }
            }
            return NoOpSessionTracker()
        }

        @JvmStatic
        fun toArrayCompat(collection: Collection<*>): Array<Any?> {
            val size: Int = collection.size
            // Empty input returns the shared EMPTY_OBJECTS, not a new array.
            if (size == 0) {
                return EMPTY_OBJECTS
            }
            val it: Iterator<Any?> = collection.iterator()
            // The collection reported elements but the iterator has none, so the shared empty
            // array is returned.
            if (!it.hasNext()) {
                return EMPTY_OBJECTS
            }
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                // next counts the elements stored so far, including the one stored on the
                // following line.
                val next = i + 1
                result[i] = it.next()
                // When the array is full, it is returned as is if the iterator is done; otherwise
                // the array grows.
                if (next >= result.size) {
                    if (!it.hasNext()) return result
                    // The collection yielded more elements than it reported, grow by half
                    var newSize = next * 3 + 1 ushr 1
                    // If the computed size is not larger than next, it is raised to MAX_VALUE - 2,
                    // and OutOfMemoryError is thrown when next has already reached that bound.
                    if (newSize <= next) {
                        if (next >= Integer.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Integer.MAX_VALUE - 2
                    }
                    // Example of growth: with 4 stored, (4 * 3 + 1) ushr 1 = 6, so the array grows
                    // to length 6.
                    result = Arrays.copyOf(result, newSize)
                } else if (!it.hasNext()) {
                    result = Arrays.copyOf(result, next)
                    return result
                }
                i = next
            }
        }

        @JvmStatic
        fun toTypedArray(collection: Collection<*>, target: Array<Any?>): Array<Any?> {
            val size: Int = collection.size
            if (size == 0) {
                // Empty input writes null at target index 0, if there is one, to mark the end, and
                // returns target.
                if (target.size > 0) target[0] = null
                return target
            }
            val it: Iterator<Any?> = collection.iterator()
            if (!it.hasNext()) {
                if (target.size > 0) target[0] = null
                return target
            }
            var result: Array<Any?>
            // Target is reused when the reported size fits in it; otherwise a new array is made
            // with exactly the reported size.
            if (size <= target.size) {
                result = target
            } else {
                // The new array uses target's runtime component type, not Object.
                val array: Any = java.lang.reflect.Array.newInstance(target.javaClass.componentType, size)
                result = array as Array<Any?>
            }
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = it.next()
                if (next >= result.size) {
                    if (!it.hasNext()) return result
                    var newSize = next * 3 + 1 ushr 1
                    if (newSize <= next) {
                        if (next >= Integer.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Integer.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!it.hasNext()) {
                    // When filling target, the slot after the last element is nulled: target
                    // length 5 with 3 elements sets target[3] to null.
                    if (result === target) {
                        target[next] = null
                        return target
                    } else {
                        // A newly made array is trimmed to the element count rather than padded
                        // with null.
                        val trimmed = Arrays.copyOf(result, next)

                        return trimmed
                    }
                }
                i = next
            }
        }

        @JvmStatic
        fun singletonSet(listener: AdEventListener, executor: ListenerExecutor): Set<Any?> {
            return if (ReportingFlags.enabled.get() as Boolean) Collections.singleton(
                ListenerRegistration(
                    listener, executor
                )
            ) else Collections.emptySet()
        }

        @JvmStatic
        fun compareAndSetLoop(updater: AtomicReferenceFieldUpdater<*, *>, target: Any?, expected: Any?, update: Any?): Boolean {
            val fieldUpdater = updater as AtomicReferenceFieldUpdater<Any?, Any?>
            // Retries while the field still holds the expected value
            while (true) {
                // A failed compare-and-set while the field still reads expected loops again
                // instead of returning false.
                if (fieldUpdater.compareAndSet(target, expected, update)) {
                    return true
                }
                if (fieldUpdater.get(target) === expected) {
                    continue
                }
                // The field is read again here; if it reads expected by then, the loop also runs
                // again.
                if (fieldUpdater.get(target) !== expected) {
                    return false
                }
            }
        }

        @JvmStatic
        fun incrementIndex(i: Int): Int {
            return when (i) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                else -> 0
            }
        }

        /**
         * Shared empty Object array that toArrayCompat returns for empty input.
         */
        @JvmField val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any?>(0)
    }
}
