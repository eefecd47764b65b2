/*
 * Defines PackageBody, an empty extendable protobuf message whose whole payload travels in 57
 * extensions declared on the outer class, one for each kind of content such as servers, input
 * events, pasteboard data or session state. The static block at the end builds the file descriptor
 * from embedded serialized data and from the descriptors of the message types the extensions
 * carry, then binds every extension handle to its descriptor by index. A reader must register the
 * extensions through registerAllExtensions and pass that registry to a parseFrom overload, or the
 * extension bytes stay in the unknown-field set. A writer sets extensions on a PackageBody.Builder
 * and serializes the result through writeTo.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

/**
 * Holder class with only static members: the extension handles, the field-number constants, the
 * file descriptor and the nested message type all hang off it.
 */
public final class PackageBody_proto {
  /**
   * The private constructor keeps the class from being instantiated, so everything in it is
   * reached statically.
   */
  private PackageBody_proto() {}
  static {
    // Runs first during class initialization and throws if the protobuf runtime on the classpath
    // is not compatible with the version numbers passed here, so a mismatched library fails at
    // load time instead of at the first parse.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
        PackageBody_proto.class.getName());
  }
  /**
   * Wire numbers of the extensions, listed alphabetically by name rather than by number. Each
   * value equals the number the matching extension has in the descriptor: SERVERS_FIELD_NUMBER is
   * 101 and servers is extension index 0, and PENEVENTS_FIELD_NUMBER is 198 at index 56. The
   * numbers run from 101 to 198 with gaps (104, 109 and 123 to 128, among others, are unused), so
   * a new constant must not reuse a value that is already taken.
   */
  public static final int APPS_FIELD_NUMBER = 107;
  public static final int AUDIOSETTINGS_FIELD_NUMBER = 149;
  public static final int AUTOKEYBOARD_FIELD_NUMBER = 136;
  public static final int CARETHINT_FIELD_NUMBER = 121;
  public static final int CARETINFO_FIELD_NUMBER = 114;
  public static final int CLICKEVENT_FIELD_NUMBER = 116;
  public static final int CLIENTCONTROLPOLICY_FIELD_NUMBER = 191;
  public static final int DASHBOARDAPPS_FIELD_NUMBER = 120;
  public static final int DASHBOARDITEM_FIELD_NUMBER = 183;
  public static final int DASHBOARD_FIELD_NUMBER = 182;
  public static final int DEFAULTVALUES_FIELD_NUMBER = 185;
  public static final int DESKTOPSETTINGS_FIELD_NUMBER = 140;
  public static final int DESKTOPS_FIELD_NUMBER = 106;
  public static final int DEVICEINFO_FIELD_NUMBER = 155;
  public static final int DISCONNECTREQUEST_FIELD_NUMBER = 141;
  public static final int EVENTTYPE_FIELD_NUMBER = 112;
  public static final int IMAGES_FIELD_NUMBER = 117;
  public static final int INFOURL_FIELD_NUMBER = 184;
  public static final int INPUTINFO_FIELD_NUMBER = 115;
  public static final int KEYEVENTS_FIELD_NUMBER = 113;
  public static final int MEDIASTATE_FIELD_NUMBER = 146;
  public static final int MENUINFO_FIELD_NUMBER = 129;
  public static final int MOUSEEVENTS_FIELD_NUMBER = 110;
  public static final int MULTIMEDIAKEYEVENTS_FIELD_NUMBER = 118;
  public static final int NETWORKREACHABILITY_FIELD_NUMBER = 195;
  public static final int PASTEBOARDBUFFER_FIELD_NUMBER = 111;
  public static final int PASTEBOARDFLAVORS_FIELD_NUMBER = 131;
  public static final int PASTEBOARDPROGRESS_FIELD_NUMBER = 137;
  public static final int PENEVENTS_FIELD_NUMBER = 198;
  public static final int PRINTJOBS_FIELD_NUMBER = 188;
  public static final int PROGRESSSTATUS_FIELD_NUMBER = 196;
  public static final int QUICKPAD_FIELD_NUMBER = 194;
  public static final int RAS2LAPARAMS_FIELD_NUMBER = 192;
  public static final int RDPSESSIONINFO_FIELD_NUMBER = 189;
  public static final int SCROLLEVENT_FIELD_NUMBER = 119;
  public static final int SELECTIONHINT_FIELD_NUMBER = 122;
  public static final int SERVERAUTHINFO_FIELD_NUMBER = 105;
  public static final int SERVERSORDER_FIELD_NUMBER = 193;
  public static final int SERVERS_FIELD_NUMBER = 101;
  public static final int SESSIONSTATE_FIELD_NUMBER = 144;
  public static final int SHORTCUT_FIELD_NUMBER = 151;
  public static final int TASKPARAM_FIELD_NUMBER = 102;
  public static final int TASKRESULT_FIELD_NUMBER = 103;
  public static final int THUMBNAILS_FIELD_NUMBER = 133;
  public static final int TUXSETTINGS_FIELD_NUMBER = 190;
  /**
   * USERMESSAGES (186) is the repeated form and USERMESSAGE (187) the singular form of the same
   * message type, so the two numbers must not be swapped.
   */
  public static final int USERMESSAGES_FIELD_NUMBER = 186;
  public static final int USERMESSAGE_FIELD_NUMBER = 187;
  public static final int VARIANTHASH_FIELD_NUMBER = 147;
  public static final int VARIANT_FIELD_NUMBER = 148;
  public static final int VIDEOFRAMEINFO_FIELD_NUMBER = 135;
  public static final int VIDEOMODEOPTIONS_FIELD_NUMBER = 154;
  /**
   * VIDEOMODES (153) is the repeated form and VIDEOMODE (152) the singular form of the same
   * message type.
   */
  public static final int VIDEOMODES_FIELD_NUMBER = 153;
  public static final int VIDEOMODE_FIELD_NUMBER = 152;
  public static final int WINDOWGROUPSORDER_FIELD_NUMBER = 139;
  public static final int WINDOWGROUPS_FIELD_NUMBER = 138;
  public static final int WINDOWS_FIELD_NUMBER = 108;
  public static final int ZOOMEVENT_FIELD_NUMBER = 132;

  /**
   * Adds every extension handle to the registry, so that a parser given this registry recognises
   * fields 101 to 198 of PackageBody and decodes them into typed values. The list must stay
   * complete: an extension left out here can still be set and written, but on parse its bytes land
   * in the unknown fields and hasExtension reports it as absent. The order follows ascending field
   * number, the same order as the descriptor indices used at the end of the class.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    // Each add relies on the handle already being bound by internalInit. Calling this static
    // method first triggers initialization of the class, so the static block has run by the time
    // the body executes.
    registry.add(servers);
    registry.add(taskParam);
    registry.add(taskResult);
    registry.add(serverAuthInfo);
    registry.add(desktops);
    registry.add(apps);
    registry.add(windows);
    registry.add(mouseEvents);
    registry.add(pasteboardBuffer);
    // eventType is the only extension registered here whose value is a String rather than a
    // message.
    registry.add(eventType);
    registry.add(keyEvents);
    registry.add(caretInfo);
    registry.add(inputInfo);
    registry.add(clickEvent);
    registry.add(images);
    registry.add(multimediaKeyEvents);
    registry.add(scrollEvent);
    registry.add(dashboardApps);
    registry.add(caretHint);
    registry.add(selectionHint);
    registry.add(menuInfo);
    registry.add(pasteboardFlavors);
    registry.add(zoomEvent);
    registry.add(thumbnails);
    registry.add(videoFrameInfo);
    registry.add(autoKeyboard);
    registry.add(pasteboardProgress);
    registry.add(windowGroups);
    registry.add(windowGroupsOrder);
    registry.add(desktopSettings);
    registry.add(disconnectRequest);
    registry.add(sessionState);
    registry.add(mediaState);
    registry.add(variantHash);
    registry.add(variant);
    registry.add(audioSettings);
    registry.add(shortcut);
    registry.add(videoMode);
    registry.add(videoModes);
    registry.add(videoModeOptions);
    registry.add(deviceInfo);
    registry.add(dashboard);
    registry.add(dashboardItem);
    registry.add(infoUrl);
    registry.add(defaultValues);
    registry.add(userMessages);
    registry.add(userMessage);
    registry.add(printJobs);
    registry.add(rdpSessionInfo);
    registry.add(tuxSettings);
    registry.add(clientControlPolicy);
    registry.add(ras2LAParams);
    registry.add(serversOrder);
    registry.add(quickpad);
    registry.add(networkReachability);
    registry.add(progressStatus);
    // penEvents, number 198, is the last and highest-numbered extension. A new extension has to be
    // added here and to the internalInit list in the static block.
    registry.add(penEvents);
  }

  /**
   * Overload for the full ExtensionRegistry. The cast routes it to the Lite overload above, so
   * both registry types receive the same 57 additions from a single list.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Without the explicit cast this call would resolve to this same overload and recurse without
    // end.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * The message itself. It declares no ordinary fields, so its whole state is the extension set
   * inherited from ExtendableMessage plus the unknown fields. An instance cannot be changed after
   * it is built; use toBuilder or newBuilder(prototype) to derive a modified copy.
   */
  public static final class PackageBody 
      extends com.google.protobuf.GeneratedMessage.ExtendableMessage<PackageBody> 
      implements PackageBodyOrBuilder {
    /**
     * Java serialization version identifier, kept at zero.
     */
    private static final long serialVersionUID = 0L;
    // Use PackageBody.newBuilder() to construct.
    private PackageBody(ExtendableBuilder<PackageBody, ?> builder) {
      super(builder);
    }
    /**
     * No-argument constructor used once, for DEFAULT_INSTANCE, which therefore has no extensions
     * and no unknown fields.
     */
    private PackageBody() {
    }
    /**
     * Reading this static field of the outer class triggers that class's initialization, and its
     * static block is what assigns the descriptor.
     */
    public static com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return PackageBody_proto.internal_static_RemoteClient_PackageBody_descriptor;
    }

    /**
     * Reflection support: on first use, ensureFieldAccessorsInitialized binds the shared table to
     * this class and to Builder. Because the message has no ordinary fields, the table holds no
     * field accessors.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PackageBody_proto.internal_static_RemoteClient_PackageBody_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PackageBody.class, Builder.class);
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means known to be incomplete and 1
     * means known to be complete. The message cannot change after construction, so the first
     * answer holds for its whole life.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only extension values can carry required fields here, so completeness depends on every set
      // message-valued extension being initialized itself. For example, if a set taskParam's type
      // has a required field that is missing, this returns false and caches 0.
      if (!extensionsAreInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Serializes the set extensions first and then the unknown fields exactly as they were read,
     * so fields this code does not know survive a parse followed by a rewrite.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // writeUntil writes each set extension whose number is below 301. All declared numbers lie
      // between 101 and 198, so every extension that is set gets written.
      newExtensionSerializer().writeUntil(301, output);
      // Unknown fields are appended after all extensions.
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. The size is then computed once and reused, which
      // holds because the message cannot change. An empty message with no unknown fields yields 0.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // The extension size includes the tag and payload of every set extension, and the unknown
      // fields add their stored byte count.
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Equality covers content only: extension values and unknown fields. A parsed message and a
     * built message with the same extensions compare equal, while a single differing unknown field
     * makes them unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // When the argument is not a PackageBody, the superclass decides.
      if (!(obj instanceof PackageBody)) {
        return super.equals(obj);
      }
      PackageBody other = (PackageBody) obj;

      // Unknown fields are compared first and extensions second; both must match.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      if (!getExtensionFields().equals(other.getExtensionFields()))
        return false;
      return true;
    }

    /**
     * The hash mixes in the descriptor, every set extension and the unknown fields, and is cached
     * in memoizedHashCode.
     */
    @Override
    public int hashCode() {
      // Zero also means "not computed", so a message whose hash really comes out as 0 recomputes
      // it on every call instead of using the cache.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starting from 41, the descriptor's hash is folded in as 19 * 41 = 779 plus that hash,
      // before hashFields adds the extension values. The hash uses the same parts that equals
      // compares, so equal messages hash alike.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // hashFields combines the number and value of each set extension into the running hash.
      hash = hashFields(hash, getExtensionFields());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Overloads without a registry parse all extension data into unknown fields. Overloads taking
     * an ExtensionRegistryLite decode the extensions that the registry holds. Each delegates to
     * PARSER and throws InvalidProtocolBufferException on malformed input or on an incomplete
     * result.
     */
    public static PackageBody parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Pass a registry filled by registerAllExtensions so that getExtension can read the decoded
     * values from the result.
     */
    public static PackageBody parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * ByteString overloads treat the whole string as one message, with no length prefix.
     */
    public static PackageBody parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PackageBody parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The whole byte array is parsed as one message, with no length prefix.
     */
    public static PackageBody parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PackageBody parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads read to the end of the stream. An I/O failure surfaces as its original
     * IOException rather than as a parse error.
     */
    public static PackageBody parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static PackageBody parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);}
    /**
     * The delimited form first reads a varint length and then exactly that many bytes, so several
     * messages can follow each other on one stream. It returns null when the stream ends before
     * the first byte.
     */
    public static PackageBody parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static PackageBody parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * CodedInputStream overloads read from the stream's current position until its end or its
     * current limit.
     */
    public static PackageBody parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static PackageBody parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The builder always starts empty; it ignores the content of this instance.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the branch that returns a fresh, empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype into it. A default prototype adds
     * nothing, because mergeFrom returns early for it.
     */
    public static Builder newBuilder(PackageBody prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Merging the default instance would change nothing, so it gets a plain new Builder. Any other
     * message is merged into a new builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Nested-builder form: changes made to this builder are reported to the given parent through
     * onChanged.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of PackageBody. Extensions are set and cleared through the inherited
     * ExtendableBuilder methods, and build or buildPartial turns the accumulated state into a
     * message that can no longer change.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.ExtendableBuilder<
          PackageBody, Builder> implements
        // @@protoc_insertion_point(builder_implements:RemoteClient.PackageBody)
        PackageBodyOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PackageBody_proto.internal_static_RemoteClient_PackageBody_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PackageBody_proto.internal_static_RemoteClient_PackageBody_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PackageBody.class, Builder.class);
      }

      // Construct using PackageBody.newBuilder()
      private Builder() {

      }

      /**
       * Constructor used by newBuilderForType(BuilderParent); the parent link lets edits here mark
       * the enclosing builder as changed.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Clears all extensions and unknown fields held by the superclass; this class has no state
       * of its own to reset.
       */
      @Override
      public Builder clear() {
        super.clear();
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PackageBody_proto.internal_static_RemoteClient_PackageBody_descriptor;
      }

      @Override
      public PackageBody getDefaultInstanceForType() {
        return PackageBody.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException if any set extension is incomplete. Callers that can
       * tolerate partial data should use buildPartial instead.
       */
      @Override
      public PackageBody build() {
        PackageBody result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message without checking completeness; onBuilt then signals the superclass
       * that a message was produced from the current state.
       */
      @Override
      public PackageBody buildPartial() {
        PackageBody result = new PackageBody(this);
        onBuilt();
        return result;
      }

      /**
       * A PackageBody goes to the typed merge. Any other Message goes to the superclass's
       * reflective merge, which rejects a message with a different descriptor.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PackageBody) {
          return mergeFrom((PackageBody)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges the extensions and unknown fields of the other message into this builder. Values of
       * a repeated extension such as windows are appended; a singular message extension such as
       * sessionState is merged field by field.
       */
      public Builder mergeFrom(PackageBody other) {
        // Reference comparison: the default instance holds nothing, so merging it returns at once
        // without calling onChanged.
        if (other == PackageBody.getDefaultInstance()) return this;
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * Parses wire data into this builder. The registry is required and must not be null. Tags
       * are read until the end of input, and each one is handed to the superclass, which stores
       * the field as an extension when the registry knows its number and as an unknown field
       * otherwise.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // parseUnknownField returns false when it meets an end-group tag, which also ends
                // this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // A parse error that wraps an I/O failure is rethrown as that IOException, so stream
          // errors keep their original type.
          throw e.unwrapIOException();
        } finally {
          // Runs on both success and failure, so a parent builder learns about fields merged
          // before an exception.
          onChanged();
        }
        return this;
      }

      /**
       * Applies the same completeness rule as the message's isInitialized, but without caching,
       * because a builder can still change.
       */
      @Override
      public final boolean isInitialized() {
        if (!extensionsAreInitialized()) {
          return false;
        }
        return true;
      }

      // @@protoc_insertion_point(builder_scope:RemoteClient.PackageBody)
    }

    // @@protoc_insertion_point(class_scope:RemoteClient.PackageBody)
    private static final PackageBody DEFAULT_INSTANCE;
    static {
      // Repeats the outer class's runtime compatibility check for the nested message class, before
      // its default instance is created.
      RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
          PackageBody.class.getName());
      // Shared empty instance, returned by getDefaultInstance and used as the starting point of
      // newBuilder; it has no extensions and no unknown fields.
      DEFAULT_INSTANCE = new PackageBody();
    }

    /**
     * Returns the single shared empty message. mergeFrom compares against it by reference to
     * detect an empty source.
     */
    public static PackageBody getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The single parser behind every parseFrom overload. It builds through a fresh Builder and
     * returns the result without a completeness check; the parseFrom methods of AbstractParser
     * apply that check afterwards.
     */
    private static final com.google.protobuf.Parser<PackageBody>
        PARSER = new com.google.protobuf.AbstractParser<PackageBody>() {
      @Override
      public PackageBody parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse gets its own builder, so the parser keeps no state between calls.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On failure, the partly filled builder's content is attached to the exception, so a
          // caller can inspect what was read before the error through getUnfinishedMessage.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // An incomplete nested message is also reported as an InvalidProtocolBufferException.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Plain I/O errors are wrapped as well, so the parser throws a single checked exception
          // type.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returned without a completeness check, which is what "partial" in parsePartialFrom
        // refers to.
        return builder.buildPartial();
      }
    };

    /**
     * Exposes PARSER to callers that parse through the Parser interface instead of the static
     * parseFrom methods.
     */
    public static com.google.protobuf.Parser<PackageBody> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<PackageBody> getParserForType() {
      return PARSER;
    }

    @Override
    public PackageBody getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by PackageBody and its Builder; it adds nothing to the extension getters
   * it inherits.
   */
  public interface PackageBodyOrBuilder extends
      com.google.protobuf.GeneratedMessage.ExtendableMessageOrBuilder<PackageBody> {
  }

  /**
   * Each extension handle couples a Java type with one extension number of PackageBody, and is
   * what callers pass to getExtension, setExtension and the registry. Handles are created unbound
   * here and become usable only after internalInit in the static block at the end of the class.
   * List-typed handles such as servers (101) are repeated and the others are singular. The default
   * instance passed in is the prototype used to decode values of that message type.
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<Server_proto.Server>> servers = GeneratedMessage.newFileScopedGeneratedExtension(
        Server_proto.Server.class,
        Server_proto.Server.getDefaultInstance()); // repeated message extension
  /**
   * taskParam (102) and taskResult (103) are singular extensions whose two types both come from
   * Task_proto.
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      Task_proto.TaskParam> taskParam = GeneratedMessage.newFileScopedGeneratedExtension(
        Task_proto.TaskParam.class,
        Task_proto.TaskParam.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      Task_proto.TaskResult> taskResult = GeneratedMessage.newFileScopedGeneratedExtension(
        Task_proto.TaskResult.class,
        Task_proto.TaskResult.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      ServerAuthInfo_proto.ServerAuthInfo> serverAuthInfo = GeneratedMessage.newFileScopedGeneratedExtension(
        ServerAuthInfo_proto.ServerAuthInfo.class,
        ServerAuthInfo_proto.ServerAuthInfo.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<Desktop_proto.Desktop>> desktops = GeneratedMessage.newFileScopedGeneratedExtension(
        Desktop_proto.Desktop.class,
        Desktop_proto.Desktop.getDefaultInstance()); // repeated message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<App_proto.App>> apps = GeneratedMessage.newFileScopedGeneratedExtension(
        App_proto.App.class,
        App_proto.App.getDefaultInstance()); // repeated message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<Window_proto.Window>> windows = GeneratedMessage.newFileScopedGeneratedExtension(
        Window_proto.Window.class,
        Window_proto.Window.getDefaultInstance()); // repeated message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<MouseEvent_proto.MouseEvent>> mouseEvents = GeneratedMessage.newFileScopedGeneratedExtension(
        MouseEvent_proto.MouseEvent.class,
        MouseEvent_proto.MouseEvent.getDefaultInstance()); // repeated message extension
  /**
   * Pasteboard_proto supplies the types of three extensions: pasteboardBuffer (111),
   * pasteboardFlavors (131) and pasteboardProgress (137).
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      Pasteboard_proto.PasteboardBuffer> pasteboardBuffer = GeneratedMessage.newFileScopedGeneratedExtension(
        Pasteboard_proto.PasteboardBuffer.class,
        Pasteboard_proto.PasteboardBuffer.getDefaultInstance()); // singular message extension
  /**
   * The only string-valued extension, number 112. A string has no default instance, so null is
   * passed where the message handles pass one.
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      String> eventType = GeneratedMessage.newFileScopedGeneratedExtension(
        String.class,
        null); // singular string extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<KeyEvent_proto.KeyEvent>> keyEvents = GeneratedMessage.newFileScopedGeneratedExtension(
        KeyEvent_proto.KeyEvent.class,
        KeyEvent_proto.KeyEvent.getDefaultInstance()); // repeated message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      CaretInfo_proto.CaretInfo> caretInfo = GeneratedMessage.newFileScopedGeneratedExtension(
        CaretInfo_proto.CaretInfo.class,
        CaretInfo_proto.CaretInfo.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      InputInfo_proto.InputInfo> inputInfo = GeneratedMessage.newFileScopedGeneratedExtension(
        InputInfo_proto.InputInfo.class,
        InputInfo_proto.InputInfo.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      ClickEvent_proto.ClickEvent> clickEvent = GeneratedMessage.newFileScopedGeneratedExtension(
        ClickEvent_proto.ClickEvent.class,
        ClickEvent_proto.ClickEvent.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<Image_proto.Image>> images = GeneratedMessage.newFileScopedGeneratedExtension(
        Image_proto.Image.class,
        Image_proto.Image.getDefaultInstance()); // repeated message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<MultimediaKeyEvent_proto.MultimediaKeyEvent>> multimediaKeyEvents = GeneratedMessage.newFileScopedGeneratedExtension(
        MultimediaKeyEvent_proto.MultimediaKeyEvent.class,
        MultimediaKeyEvent_proto.MultimediaKeyEvent.getDefaultInstance()); // repeated message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      ScrollEvent_proto.ScrollEvent> scrollEvent = GeneratedMessage.newFileScopedGeneratedExtension(
        ScrollEvent_proto.ScrollEvent.class,
        ScrollEvent_proto.ScrollEvent.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      DashboardApps_proto.DashboardApps> dashboardApps = GeneratedMessage.newFileScopedGeneratedExtension(
        DashboardApps_proto.DashboardApps.class,
        DashboardApps_proto.DashboardApps.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      CaretHint_proto.CaretHint> caretHint = GeneratedMessage.newFileScopedGeneratedExtension(
        CaretHint_proto.CaretHint.class,
        CaretHint_proto.CaretHint.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      SelectionHint_proto.SelectionHint> selectionHint = GeneratedMessage.newFileScopedGeneratedExtension(
        SelectionHint_proto.SelectionHint.class,
        SelectionHint_proto.SelectionHint.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      MenuInfo_proto.MenuInfo> menuInfo = GeneratedMessage.newFileScopedGeneratedExtension(
        MenuInfo_proto.MenuInfo.class,
        MenuInfo_proto.MenuInfo.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      Pasteboard_proto.PasteboardFlavors> pasteboardFlavors = GeneratedMessage.newFileScopedGeneratedExtension(
        Pasteboard_proto.PasteboardFlavors.class,
        Pasteboard_proto.PasteboardFlavors.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      ZoomEvent_proto.ZoomEvent> zoomEvent = GeneratedMessage.newFileScopedGeneratedExtension(
        ZoomEvent_proto.ZoomEvent.class,
        ZoomEvent_proto.ZoomEvent.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<Thumbnail_proto.Thumbnail>> thumbnails = GeneratedMessage.newFileScopedGeneratedExtension(
        Thumbnail_proto.Thumbnail.class,
        Thumbnail_proto.Thumbnail.getDefaultInstance()); // repeated message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      VideoFrameInfo_proto.VideoFrameInfo> videoFrameInfo = GeneratedMessage.newFileScopedGeneratedExtension(
        VideoFrameInfo_proto.VideoFrameInfo.class,
        VideoFrameInfo_proto.VideoFrameInfo.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      AutoKeyboard_proto.AutoKeyboard> autoKeyboard = GeneratedMessage.newFileScopedGeneratedExtension(
        AutoKeyboard_proto.AutoKeyboard.class,
        AutoKeyboard_proto.AutoKeyboard.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      Pasteboard_proto.PasteboardProgress> pasteboardProgress = GeneratedMessage.newFileScopedGeneratedExtension(
        Pasteboard_proto.PasteboardProgress.class,
        Pasteboard_proto.PasteboardProgress.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<WindowGroup_proto.WindowGroup>> windowGroups = GeneratedMessage.newFileScopedGeneratedExtension(
        WindowGroup_proto.WindowGroup.class,
        WindowGroup_proto.WindowGroup.getDefaultInstance()); // repeated message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      WindowGroupsOrder_proto.WindowGroupsOrder> windowGroupsOrder = GeneratedMessage.newFileScopedGeneratedExtension(
        WindowGroupsOrder_proto.WindowGroupsOrder.class,
        WindowGroupsOrder_proto.WindowGroupsOrder.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      DesktopSettings_proto.DesktopSettings> desktopSettings = GeneratedMessage.newFileScopedGeneratedExtension(
        DesktopSettings_proto.DesktopSettings.class,
        DesktopSettings_proto.DesktopSettings.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      DisconnectRequest_proto.DisconnectRequest> disconnectRequest = GeneratedMessage.newFileScopedGeneratedExtension(
        DisconnectRequest_proto.DisconnectRequest.class,
        DisconnectRequest_proto.DisconnectRequest.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      SessionState_proto.SessionState> sessionState = GeneratedMessage.newFileScopedGeneratedExtension(
        SessionState_proto.SessionState.class,
        SessionState_proto.SessionState.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      MediaState_proto.MediaState> mediaState = GeneratedMessage.newFileScopedGeneratedExtension(
        MediaState_proto.MediaState.class,
        MediaState_proto.MediaState.getDefaultInstance()); // singular message extension
  /**
   * variantHash (147) and variant (148) both take their types from Variant_proto but carry
   * different message types.
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      Variant_proto.VariantHash> variantHash = GeneratedMessage.newFileScopedGeneratedExtension(
        Variant_proto.VariantHash.class,
        Variant_proto.VariantHash.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      Variant_proto.Variant> variant = GeneratedMessage.newFileScopedGeneratedExtension(
        Variant_proto.Variant.class,
        Variant_proto.Variant.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      AudioSettings_proto.AudioSettings> audioSettings = GeneratedMessage.newFileScopedGeneratedExtension(
        AudioSettings_proto.AudioSettings.class,
        AudioSettings_proto.AudioSettings.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      Shortcut_proto.Shortcut> shortcut = GeneratedMessage.newFileScopedGeneratedExtension(
        Shortcut_proto.Shortcut.class,
        Shortcut_proto.Shortcut.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      VideoMode_proto.VideoMode> videoMode = GeneratedMessage.newFileScopedGeneratedExtension(
        VideoMode_proto.VideoMode.class,
        VideoMode_proto.VideoMode.getDefaultInstance()); // singular message extension
  /**
   * videoMode and videoModes carry the same VideoMode type: videoMode (152) holds one value and
   * this handle (153) holds a list, so the two cannot be swapped.
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<VideoMode_proto.VideoMode>> videoModes = GeneratedMessage.newFileScopedGeneratedExtension(
        VideoMode_proto.VideoMode.class,
        VideoMode_proto.VideoMode.getDefaultInstance()); // repeated message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      VideoModeOptions_proto.VideoModeOptions> videoModeOptions = GeneratedMessage.newFileScopedGeneratedExtension(
        VideoModeOptions_proto.VideoModeOptions.class,
        VideoModeOptions_proto.VideoModeOptions.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      DeviceInfo_proto.DeviceInfo> deviceInfo = GeneratedMessage.newFileScopedGeneratedExtension(
        DeviceInfo_proto.DeviceInfo.class,
        DeviceInfo_proto.DeviceInfo.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      Dashboard_proto.Dashboard> dashboard = GeneratedMessage.newFileScopedGeneratedExtension(
        Dashboard_proto.Dashboard.class,
        Dashboard_proto.Dashboard.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      DashboardItem_proto.DashboardItem> dashboardItem = GeneratedMessage.newFileScopedGeneratedExtension(
        DashboardItem_proto.DashboardItem.class,
        DashboardItem_proto.DashboardItem.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      InfoUrl_proto.InfoUrl> infoUrl = GeneratedMessage.newFileScopedGeneratedExtension(
        InfoUrl_proto.InfoUrl.class,
        InfoUrl_proto.InfoUrl.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      DefaultValues_proto.DefaultValues> defaultValues = GeneratedMessage.newFileScopedGeneratedExtension(
        DefaultValues_proto.DefaultValues.class,
        DefaultValues_proto.DefaultValues.getDefaultInstance()); // singular message extension
  /**
   * The same pairing for UserMessage: userMessages (186) is the list form and userMessage (187)
   * the single form.
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<UserMessage_proto.UserMessage>> userMessages = GeneratedMessage.newFileScopedGeneratedExtension(
        UserMessage_proto.UserMessage.class,
        UserMessage_proto.UserMessage.getDefaultInstance()); // repeated message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      UserMessage_proto.UserMessage> userMessage = GeneratedMessage.newFileScopedGeneratedExtension(
        UserMessage_proto.UserMessage.class,
        UserMessage_proto.UserMessage.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<PrintJob_proto.PrintJob>> printJobs = GeneratedMessage.newFileScopedGeneratedExtension(
        PrintJob_proto.PrintJob.class,
        PrintJob_proto.PrintJob.getDefaultInstance()); // repeated message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      RdpSessionInfo_proto.RdpSessionInfo> rdpSessionInfo = GeneratedMessage.newFileScopedGeneratedExtension(
        RdpSessionInfo_proto.RdpSessionInfo.class,
        RdpSessionInfo_proto.RdpSessionInfo.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      TuxSettings_proto.TuxSettings> tuxSettings = GeneratedMessage.newFileScopedGeneratedExtension(
        TuxSettings_proto.TuxSettings.class,
        TuxSettings_proto.TuxSettings.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      ClientControlPolicy_proto.ClientControlPolicy> clientControlPolicy = GeneratedMessage.newFileScopedGeneratedExtension(
        ClientControlPolicy_proto.ClientControlPolicy.class,
        ClientControlPolicy_proto.ClientControlPolicy.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      Ras2LAParams_proto.Ras2LAParams> ras2LAParams = GeneratedMessage.newFileScopedGeneratedExtension(
        Ras2LAParams_proto.Ras2LAParams.class,
        Ras2LAParams_proto.Ras2LAParams.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      ServersOrder_proto.ServersOrder> serversOrder = GeneratedMessage.newFileScopedGeneratedExtension(
        ServersOrder_proto.ServersOrder.class,
        ServersOrder_proto.ServersOrder.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      Quickpad_proto.Quickpad> quickpad = GeneratedMessage.newFileScopedGeneratedExtension(
        Quickpad_proto.Quickpad.class,
        Quickpad_proto.Quickpad.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      NetworkReachability_proto.NetworkReachability> networkReachability = GeneratedMessage.newFileScopedGeneratedExtension(
        NetworkReachability_proto.NetworkReachability.class,
        NetworkReachability_proto.NetworkReachability.getDefaultInstance()); // singular message extension
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      ProgressStatus_proto.ProgressStatus> progressStatus = GeneratedMessage.newFileScopedGeneratedExtension(
        ProgressStatus_proto.ProgressStatus.class,
        ProgressStatus_proto.ProgressStatus.getDefaultInstance()); // singular message extension
  /**
   * penEvents, number 198, holds repeated PenEvent values. It is the last handle and receives
   * descriptor index 56.
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      PackageBody,
      java.util.List<PenEvent_proto.PenEvent>> penEvents = GeneratedMessage.newFileScopedGeneratedExtension(
        PenEvent_proto.PenEvent.class,
        PenEvent_proto.PenEvent.getDefaultInstance()); // repeated message extension
  /**
   * Descriptor and reflection table for PackageBody. Each is assigned once in the static block
   * below and read by the nested class and by the two public getters.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_RemoteClient_PackageBody_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_RemoteClient_PackageBody_fieldAccessorTable;

  /**
   * Public access to the message descriptor, for code that handles PackageBody reflectively.
   */
  public static Descriptors.Descriptor getPackageBodyDescriptor() {
    return internal_static_RemoteClient_PackageBody_descriptor;
  }

  /**
   * Public access to the reflection table: the same object that the nested class's
   * internalGetFieldAccessorTable works on.
   */
  public static GeneratedMessage.FieldAccessorTable getPackageBodyFieldAccessorTable() {
    return internal_static_RemoteClient_PackageBody_fieldAccessorTable;
  }

  /**
   * File-level descriptor holding the PackageBody message and all 57 extension descriptors.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Has no initializer; its only assignment is in the static block below.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  static {
    // Serialized descriptor of this file, split into string chunks that
    // internalBuildGeneratedFileFrom joins and parses. Its content must agree with the handles
    // above: the order of the extensions in it defines the indices passed to
    // getExtensions().get(...) below, and the Java type declared on each handle must match the
    // field type the descriptor gives it.
    String[] descriptorData = {
      "\n\021PackageBody.proto\022\014RemoteClient\032\014Serv" +
      "er.proto\032\rDesktop.proto\032\nTask.proto\032\024Ser" +
      "verAuthInfo.proto\032\tApp.proto\032\014Window.pro" +
      "to\032\021WindowGroup.proto\032\027WindowGroupsOrder" +
      ".proto\032\020Pasteboard.proto\032\020MouseEvent.pro" +
      "to\032\016PenEvent.proto\032\016KeyEvent.proto\032\030Mult" +
      "imediaKeyEvent.proto\032\017CaretInfo.proto\032\017Inp" +
      "utInfo.proto\032\022AutoKeyboard.proto\032\016MenuIn" +
      "fo.proto\032\020ClickEvent.proto\032\013Image.proto\032\021" +
      "ScrollEvent.proto\032\023DashboardApps.proto\032\017" +
      "CaretHint.proto\032\023SelectionHint.proto\032\017Zoo" +
      "mEvent.proto\032\017Thumbnail.proto\032\024VideoFram" +
      "eInfo.proto\032\025DesktopSettings.proto\032\027Disco" +
      "nnectRequest.proto\032\022SessionState.proto\032\020M" +
      "ediaState.proto\032\rVariant.proto\032\023AudioSett" +
      "ings.proto\032\016Shortcut.proto\032\017VideoMode.pro" +
      "to\032\026VideoModeOptions.proto\032\020DeviceInfo.pr" +
      "oto\032\017Dashboard.proto\032\023DashboardItem.proto" +
      "\032\rInfoUrl.proto\032\023DefaultValues.proto\032\021Use" +
      "rMessage.proto\032\016PrintJob.proto\032\024RdpSessi" +
      "onInfo.proto\032\021TuxSettings.proto\032\031ClientCo" +
      "ntrolPolicy.proto\032\022Ras2LAParams.proto\032\022Se" +
      "rversOrder.proto\032\016Quickpad.proto\032\031Network" +
      "Reachability.proto\032\024ProgressStatus.proto" +
      "\"\024\n\013PackageBody*\005\010d\020\255\002:@\n\007servers\022\031.Remo" +
      "teClient.PackageBody\030e \003(\0132\024.RemoteClien" +
      "t.Server:E\n\ttaskParam\022\031.RemoteClient.Pack" +
      "ageBody\030f \001(\0132\027.RemoteClient.TaskParam:G" +
      "\n\ntaskResult\022\031.RemoteClient.PackageBody\030g" +
      " \001(\0132\030.RemoteClient.TaskResult:O\n\016serverA" +
      "uthInfo\022\031.RemoteClient.PackageBody\030i \001(\0132" +
      "\034.RemoteClient.ServerAuthInfo:B\n\010desktops" +
      "\022\031.RemoteClient.PackageBody\030j \003(\0132\025.Remot" +
      "eClient.Desktop::\n\004apps\022\031.RemoteClient.Pa" +
      "ckageBody\030k \003(\0132\021.RemoteClient.App:@\n\007win" +
      "dows\022\031.RemoteClient.PackageBody\030l \003(\0132\024.R" +
      "emoteClient.Window:H\n\013mouseEvents\022\031.Remot" +
      "eClient.PackageBody\030n \003(\0132\030.RemoteClient" +
      ".MouseEvent:S\n\020pasteboardBuffer\022\031.RemoteC" +
      "lient.PackageBody\030o \001(\0132\036.RemoteClient.Pa" +
      "steboardBuffer:,\n\teventType\022\031.RemoteClien" +
      "t.PackageBody\030p \001(\t:D\n\tkeyEvents\022\031.Remote" +
      "Client.PackageBody\030q \003(\0132\026.RemoteClient.K" +
      "eyEvent:E\n\tcaretInfo\022\031.RemoteClient.Packa" +
      "geBody\030r \001(\0132\027.RemoteClient.CaretInfo:E\n\t" +
      "inputInfo\022\031.RemoteClient.PackageBody\030s \001(" +
      "\0132\027.RemoteClient.InputInfo:G\n\nclickEvent\022" +
      "\031.RemoteClient.PackageBody\030t \001(\0132\030.Remote" +
      "Client.ClickEvent:>\n\006images\022\031.RemoteClien" +
      "t.PackageBody\030u \003(\0132\023.RemoteClient.Image:" +
      "X\n\023multimediaKeyEvents\022\031.RemoteClient.Pac" +
      "kageBody\030v \003(\0132 .RemoteClient.MultimediaK" +
      "eyEvent:I\n\013scrollEvent\022\031.RemoteClient.Pack" +
      "ageBody\030w \001(\0132\031.RemoteClient.ScrollEvent:" +
      "M\n\rdashboardApps\022\031.RemoteClient.PackageBo" +
      "dy\030x \001(\0132\033.RemoteClient.DashboardApps:E\n\t" +
      "caretHint\022\031.RemoteClient.PackageBody\030y \001(" +
      "\0132\027.RemoteClient.CaretHint:M\n\rselectionHi" +
      "nt\022\031.RemoteClient.PackageBody\030z \001(\0132\033.Rem" +
      "oteClient.SelectionHint:D\n\010menuInfo\022\031.Rem" +
      "oteClient.PackageBody\030\201\001 \001(\0132\026.RemoteClie" +
      "nt.MenuInfo:V\n\021pasteboardFlavors\022\031.Remote" +
      "Client.PackageBody\030\203\001 \001(\0132\037.RemoteClient" +
      ".PasteboardFlavors:F\n\tzoomEvent\022\031.RemoteC" +
      "lient.PackageBody\030\204\001 \001(\0132\027.RemoteClient.Z" +
      "oomEvent:G\n\nthumbnails\022\031.RemoteClient.Pack" +
      "ageBody\030\205\001 \003(\0132\027.RemoteClient.Thumbnail:P" +
      "\n\016videoFrameInfo\022\031.RemoteClient.PackageBo" +
      "dy\030\207\001 \001(\0132\034.RemoteClient.VideoFrameInfo:L" +
      "\n\014autoKeyboard\022\031.RemoteClient.PackageBody" +
      "\030\210\001 \001(\0132\032.RemoteClient.AutoKeyboard:X\n\022pa" +
      "steboardProgress\022\031.RemoteClient.PackageBo" +
      "dy\030\211\001 \001(\0132 .RemoteClient.PasteboardProgre" +
      "ss:K\n\014windowGroups\022\031.RemoteClient.PackageB" +
      "ody\030\212\001 \003(\0132\031.RemoteClient.WindowGroup:V\n\021" +
      "windowGroupsOrder\022\031.RemoteClient.PackageB" +
      "ody\030\213\001 \001(\0132\037.RemoteClient.WindowGroupsOrd" +
      "er:R\n\017desktopSettings\022\031.RemoteClient.Packa" +
      "geBody\030\214\001 \001(\0132\035.RemoteClient.DesktopSetti" +
      "ngs:V\n\021disconnectRequest\022\031.RemoteClient.P" +
      "ackageBody\030\215\001 \001(\0132\037.RemoteClient.Disconne" +
      "ctRequest:L\n\014sessionState\022\031.RemoteClient.P" +
      "ackageBody\030\220\001 \001(\0132\032.RemoteClient.SessionS" +
      "tate:H\n\nmediaState\022\031.RemoteClient.Package" +
      "Body\030\222\001 \001(\0132\030.RemoteClient.MediaState:J\n\013" +
      "variantHash\022\031.RemoteClient.PackageBody\030\223" +
      "\001 \001(\0132\031.RemoteClient.VariantHash:B\n\007varia" +
      "nt\022\031.RemoteClient.PackageBody\030\224\001 \001(\0132\025.Re" +
      "moteClient.Variant:N\n\raudioSettings\022\031.Rem" +
      "oteClient.PackageBody\030\225\001 \001(\0132\033.RemoteCli" +
      "ent.AudioSettings:D\n\010shortcut\022\031.RemoteCli" +
      "ent.PackageBody\030\227\001 \001(\0132\026.RemoteClient.Sho" +
      "rtcut:F\n\tvideoMode\022\031.RemoteClient.Package" +
      "Body\030\230\001 \001(\0132\027.RemoteClient.VideoMode:G\n\nv" +
      "ideoModes\022\031.RemoteClient.PackageBody\030\231\001 " +
      "\003(\0132\027.RemoteClient.VideoMode:T\n\020videoMode" +
      "Options\022\031.RemoteClient.PackageBody\030\232\001 \001(" +
      "\0132\036.RemoteClient.VideoModeOptions:H\n\ndevi" +
      "ceInfo\022\031.RemoteClient.PackageBody\030\233\001 \001(\0132" +
      "\030.RemoteClient.DeviceInfo:F\n\tdashboard\022\031." +
      "RemoteClient.PackageBody\030\266\001 \001(\0132\027.RemoteC" +
      "lient.Dashboard:N\n\rdashboardItem\022\031.Remote" +
      "Client.PackageBody\030\267\001 \001(\0132\033.RemoteClient" +
      ".DashboardItem:B\n\007infoUrl\022\031.RemoteClient." +
      "PackageBody\030\270\001 \001(\0132\025.RemoteClient.InfoUrl" +
      ":N\n\rdefaultValues\022\031.RemoteClient.PackageB" +
      "ody\030\271\001 \001(\0132\033.RemoteClient.DefaultValues:K" +
      "\n\014userMessages\022\031.RemoteClient.PackageBody\030" +
      "\272\001 \003(\0132\031.RemoteClient.UserMessage:J\n\013user" +
      "Message\022\031.RemoteClient.PackageBody\030\273\001 \001(\013" +
      "2\031.RemoteClient.UserMessage:E\n\tprintJobs\022" +
      "\031.RemoteClient.PackageBody\030\274\001 \003(\0132\026.Remot" +
      "eClient.PrintJob:P\n\016rdpSessionInfo\022\031.Remo" +
      "teClient.PackageBody\030\275\001 \001(\0132\034.RemoteClien" +
      "t.RdpSessionInfo:J\n\013tuxSettings\022\031.RemoteC" +
      "lient.PackageBody\030\276\001 \001(\0132\031.RemoteClient.T" +
      "uxSettings:Z\n\023clientControlPolicy\022\031.Remot" +
      "eClient.PackageBody\030\277\001 \001(\0132!.RemoteClient" +
      ".ClientControlPolicy:L\n\014ras2LAParams\022\031.Re" +
      "moteClient.PackageBody\030\300\001 \001(\0132\032.RemoteCli" +
      "ent.Ras2LAParams:L\n\014serversOrder\022\031.RemoteC" +
      "lient.PackageBody\030\301\001 \001(\0132\032.RemoteClient.S" +
      "erversOrder:D\n\010quickpad\022\031.RemoteClient.Pac" +
      "kageBody\030\302\001 \001(\0132\026.RemoteClient.Quickpad:Z" +
      "\n\023networkReachability\022\031.RemoteClient.Packa" +
      "geBody\030\303\001 \001(\0132!.RemoteClient.NetworkReach" +
      "ability:P\n\016progressStatus\022\031.RemoteClient.P" +
      "ackageBody\030\304\001 \001(\0132\034.RemoteClient.Progress" +
      "Status:E\n\tpenEvents\022\031.RemoteClient.Package" +
      "Body\030\306\001 \003(\0132\026.RemoteClient.PenEventBA\n\'co" +
      "m.parallels.access.utils.protobuffersB\021Pa" +
      "ckageBody_proto\242\002\002RC"
    };
    // Builds the file descriptor from the embedded data and from the file descriptors of every
    // type it refers to. Each dependency's getDescriptor call initializes that class first, so
    // those descriptors exist before this one is linked. A missing or mismatched dependency makes
    // the build throw, and this class then fails to initialize.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          Server_proto.getDescriptor(),
          Desktop_proto.getDescriptor(),
          Task_proto.getDescriptor(),
          ServerAuthInfo_proto.getDescriptor(),
          App_proto.getDescriptor(),
          Window_proto.getDescriptor(),
          WindowGroup_proto.getDescriptor(),
          WindowGroupsOrder_proto.getDescriptor(),
          Pasteboard_proto.getDescriptor(),
          MouseEvent_proto.getDescriptor(),
          PenEvent_proto.getDescriptor(),
          KeyEvent_proto.getDescriptor(),
          MultimediaKeyEvent_proto.getDescriptor(),
          CaretInfo_proto.getDescriptor(),
          InputInfo_proto.getDescriptor(),
          AutoKeyboard_proto.getDescriptor(),
          MenuInfo_proto.getDescriptor(),
          ClickEvent_proto.getDescriptor(),
          Image_proto.getDescriptor(),
          ScrollEvent_proto.getDescriptor(),
          DashboardApps_proto.getDescriptor(),
          CaretHint_proto.getDescriptor(),
          SelectionHint_proto.getDescriptor(),
          ZoomEvent_proto.getDescriptor(),
          Thumbnail_proto.getDescriptor(),
          VideoFrameInfo_proto.getDescriptor(),
          DesktopSettings_proto.getDescriptor(),
          DisconnectRequest_proto.getDescriptor(),
          SessionState_proto.getDescriptor(),
          MediaState_proto.getDescriptor(),
          Variant_proto.getDescriptor(),
          AudioSettings_proto.getDescriptor(),
          Shortcut_proto.getDescriptor(),
          VideoMode_proto.getDescriptor(),
          VideoModeOptions_proto.getDescriptor(),
          DeviceInfo_proto.getDescriptor(),
          Dashboard_proto.getDescriptor(),
          DashboardItem_proto.getDescriptor(),
          InfoUrl_proto.getDescriptor(),
          DefaultValues_proto.getDescriptor(),
          UserMessage_proto.getDescriptor(),
          PrintJob_proto.getDescriptor(),
          RdpSessionInfo_proto.getDescriptor(),
          TuxSettings_proto.getDescriptor(),
          ClientControlPolicy_proto.getDescriptor(),
          Ras2LAParams_proto.getDescriptor(),
          ServersOrder_proto.getDescriptor(),
          Quickpad_proto.getDescriptor(),
          NetworkReachability_proto.getDescriptor(),
          ProgressStatus_proto.getDescriptor(),
        });
    // PackageBody is the only message type in this file, hence index 0.
    internal_static_RemoteClient_PackageBody_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The empty name array gives the table no accessors for ordinary fields, since PackageBody has
    // none.
    internal_static_RemoteClient_PackageBody_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_RemoteClient_PackageBody_descriptor,
        new String[] {});
    // Binds each handle to its extension descriptor by position. Positions follow ascending field
    // number: index 0 is servers (101), index 6 is windows (108) and index 56 is penEvents (198).
    // Inserting a new extension shifts every later index, so this list, the handle declarations
    // and registerAllExtensions have to change together.
    servers.internalInit(descriptor.getExtensions().get(0));
    taskParam.internalInit(descriptor.getExtensions().get(1));
    taskResult.internalInit(descriptor.getExtensions().get(2));
    serverAuthInfo.internalInit(descriptor.getExtensions().get(3));
    desktops.internalInit(descriptor.getExtensions().get(4));
    apps.internalInit(descriptor.getExtensions().get(5));
    windows.internalInit(descriptor.getExtensions().get(6));
    mouseEvents.internalInit(descriptor.getExtensions().get(7));
    pasteboardBuffer.internalInit(descriptor.getExtensions().get(8));
    // Index 9 binds the string-valued eventType (112).
    eventType.internalInit(descriptor.getExtensions().get(9));
    keyEvents.internalInit(descriptor.getExtensions().get(10));
    caretInfo.internalInit(descriptor.getExtensions().get(11));
    inputInfo.internalInit(descriptor.getExtensions().get(12));
    clickEvent.internalInit(descriptor.getExtensions().get(13));
    images.internalInit(descriptor.getExtensions().get(14));
    multimediaKeyEvents.internalInit(descriptor.getExtensions().get(15));
    scrollEvent.internalInit(descriptor.getExtensions().get(16));
    dashboardApps.internalInit(descriptor.getExtensions().get(17));
    caretHint.internalInit(descriptor.getExtensions().get(18));
    selectionHint.internalInit(descriptor.getExtensions().get(19));
    menuInfo.internalInit(descriptor.getExtensions().get(20));
    pasteboardFlavors.internalInit(descriptor.getExtensions().get(21));
    zoomEvent.internalInit(descriptor.getExtensions().get(22));
    thumbnails.internalInit(descriptor.getExtensions().get(23));
    videoFrameInfo.internalInit(descriptor.getExtensions().get(24));
    autoKeyboard.internalInit(descriptor.getExtensions().get(25));
    pasteboardProgress.internalInit(descriptor.getExtensions().get(26));
    windowGroups.internalInit(descriptor.getExtensions().get(27));
    windowGroupsOrder.internalInit(descriptor.getExtensions().get(28));
    desktopSettings.internalInit(descriptor.getExtensions().get(29));
    disconnectRequest.internalInit(descriptor.getExtensions().get(30));
    sessionState.internalInit(descriptor.getExtensions().get(31));
    mediaState.internalInit(descriptor.getExtensions().get(32));
    variantHash.internalInit(descriptor.getExtensions().get(33));
    variant.internalInit(descriptor.getExtensions().get(34));
    audioSettings.internalInit(descriptor.getExtensions().get(35));
    shortcut.internalInit(descriptor.getExtensions().get(36));
    videoMode.internalInit(descriptor.getExtensions().get(37));
    // Index 38 binds the repeated videoModes (153), directly after the singular videoMode (152) at
    // index 37.
    videoModes.internalInit(descriptor.getExtensions().get(38));
    videoModeOptions.internalInit(descriptor.getExtensions().get(39));
    deviceInfo.internalInit(descriptor.getExtensions().get(40));
    dashboard.internalInit(descriptor.getExtensions().get(41));
    dashboardItem.internalInit(descriptor.getExtensions().get(42));
    infoUrl.internalInit(descriptor.getExtensions().get(43));
    defaultValues.internalInit(descriptor.getExtensions().get(44));
    userMessages.internalInit(descriptor.getExtensions().get(45));
    userMessage.internalInit(descriptor.getExtensions().get(46));
    printJobs.internalInit(descriptor.getExtensions().get(47));
    rdpSessionInfo.internalInit(descriptor.getExtensions().get(48));
    tuxSettings.internalInit(descriptor.getExtensions().get(49));
    clientControlPolicy.internalInit(descriptor.getExtensions().get(50));
    ras2LAParams.internalInit(descriptor.getExtensions().get(51));
    serversOrder.internalInit(descriptor.getExtensions().get(52));
    quickpad.internalInit(descriptor.getExtensions().get(53));
    networkReachability.internalInit(descriptor.getExtensions().get(54));
    progressStatus.internalInit(descriptor.getExtensions().get(55));
    // The last binding; after this line all 57 handles can be used.
    penEvents.internalInit(descriptor.getExtensions().get(56));
    // Finalizes feature resolution for the file descriptor and everything in it, after every
    // handle has been bound.
    descriptor.resolveAllFeaturesImmutable();
    // These calls repeat the dependency lookups made for the array above, and their results are
    // discarded, so their only effect is to reference each dependency class again once this file's
    // descriptor is complete.
    Server_proto.getDescriptor();
    Desktop_proto.getDescriptor();
    Task_proto.getDescriptor();
    ServerAuthInfo_proto.getDescriptor();
    App_proto.getDescriptor();
    Window_proto.getDescriptor();
    WindowGroup_proto.getDescriptor();
    WindowGroupsOrder_proto.getDescriptor();
    Pasteboard_proto.getDescriptor();
    MouseEvent_proto.getDescriptor();
    PenEvent_proto.getDescriptor();
    KeyEvent_proto.getDescriptor();
    MultimediaKeyEvent_proto.getDescriptor();
    CaretInfo_proto.getDescriptor();
    InputInfo_proto.getDescriptor();
    AutoKeyboard_proto.getDescriptor();
    MenuInfo_proto.getDescriptor();
    ClickEvent_proto.getDescriptor();
    Image_proto.getDescriptor();
    ScrollEvent_proto.getDescriptor();
    DashboardApps_proto.getDescriptor();
    CaretHint_proto.getDescriptor();
    SelectionHint_proto.getDescriptor();
    ZoomEvent_proto.getDescriptor();
    Thumbnail_proto.getDescriptor();
    VideoFrameInfo_proto.getDescriptor();
    DesktopSettings_proto.getDescriptor();
    DisconnectRequest_proto.getDescriptor();
    SessionState_proto.getDescriptor();
    MediaState_proto.getDescriptor();
    Variant_proto.getDescriptor();
    AudioSettings_proto.getDescriptor();
    Shortcut_proto.getDescriptor();
    VideoMode_proto.getDescriptor();
    VideoModeOptions_proto.getDescriptor();
    DeviceInfo_proto.getDescriptor();
    Dashboard_proto.getDescriptor();
    DashboardItem_proto.getDescriptor();
    InfoUrl_proto.getDescriptor();
    DefaultValues_proto.getDescriptor();
    UserMessage_proto.getDescriptor();
    PrintJob_proto.getDescriptor();
    RdpSessionInfo_proto.getDescriptor();
    TuxSettings_proto.getDescriptor();
    ClientControlPolicy_proto.getDescriptor();
    Ras2LAParams_proto.getDescriptor();
    ServersOrder_proto.getDescriptor();
    Quickpad_proto.getDescriptor();
    NetworkReachability_proto.getDescriptor();
    ProgressStatus_proto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
