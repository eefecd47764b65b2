package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;

import java.util.List;

public final class Server_proto {
  private Server_proto() {}
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      Server_proto.class.getName());
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    registry.add(Server_proto.rasSettings);
    registry.add(Server_proto.rasControlPolicy);
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public interface ServerOrBuilder extends
      GeneratedMessage.ExtendableMessageOrBuilder<Server> {

    boolean hasServerId();
    String getServerId();
    ByteString getServerIdBytes();

    boolean hasName();
    String getName();
    ByteString getNameBytes();

    List<String> getAddressesList();
    int getAddressesCount();
    String getAddresses(int index);
    ByteString getAddressesBytes(int index);

    List<String> getMacAddressesList();
    int getMacAddressesCount();
    String getMacAddresses(int index);
    ByteString getMacAddressesBytes(int index);

    boolean hasConnectionInfo();
    Server.ConnectionInfo getConnectionInfo();
    Server.ConnectionInfoOrBuilder getConnectionInfoOrBuilder();

    boolean hasOsName();
    String getOsName();
    ByteString getOsNameBytes();

    boolean hasOsVersion();
    Server.OsType getOsVersion();

    boolean hasModelId();
    String getModelId();
    ByteString getModelIdBytes();

    boolean hasIconCacheUrl();
    String getIconCacheUrl();
    ByteString getIconCacheUrlBytes();

    boolean hasIsOnline();
    boolean getIsOnline();

    boolean hasDateAdded();
    long getDateAdded();

    boolean hasRegistrationId();
    String getRegistrationId();
    ByteString getRegistrationIdBytes();

    boolean hasAgentVersion();
    Version_proto.Version getAgentVersion();
    Version_proto.VersionOrBuilder getAgentVersionOrBuilder();

    List<Integer> getSupportedFeaturesList();
    int getSupportedFeaturesCount();
    int getSupportedFeatures(int index);

    boolean hasIsAgentCompatible();
    boolean getIsAgentCompatible();

    boolean hasIsInUse();
    boolean getIsInUse();

    boolean hasDateUpdated();
    long getDateUpdated();

    boolean hasIsSupport();
    boolean getIsSupport();
  }
  /**
   * Protobuf type {@code RemoteClient.Server}
   */
  public static final class Server extends
      GeneratedMessage.ExtendableMessage<
        Server> implements ServerOrBuilder {
    private static final long serialVersionUID = 0L;
    static {
      RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 31,
        /* patch= */ 1,
        /* suffix= */ "",
        Server.class.getName());
    }
    // Use Server.newBuilder() to construct.
    private Server(GeneratedMessage.ExtendableBuilder<Server, ?> builder) {
      super(builder);
    }
    private Server() {
      serverId_ = "";
      name_ = "";
      addresses_ = LazyStringArrayList.emptyList();
      macAddresses_ = LazyStringArrayList.emptyList();
      osName_ = "";
      osVersion_ = 7;
      modelId_ = "";
      iconCacheUrl_ = "";
      registrationId_ = "";
      supportedFeatures_ = GeneratedMessage.emptyIntList();
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Server_proto.internal_static_RemoteClient_Server_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Server_proto.internal_static_RemoteClient_Server_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Server_proto.Server.class, Server_proto.Server.Builder.class);
    }

    /**
     * Protobuf enum {@code RemoteClient.Server.OsType}
     */
    public enum OsType
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>MacOs = 7;</code>
       */
      MacOs(7),
      /**
       * <code>Windows = 8;</code>
       */
      Windows(8),
      /**
       * <code>Other = 255;</code>
       */
      Other(255),
      ;

      /**
       * <code>MacOs = 7;</code>
       */
      public static final int MacOs_VALUE = 7;
      /**
       * <code>Windows = 8;</code>
       */
      public static final int Windows_VALUE = 8;
      /**
       * <code>Other = 255;</code>
       */
      public static final int Other_VALUE = 255;

      static {
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.PUBLIC,
          /* major= */ 4,
          /* minor= */ 31,
          /* patch= */ 1,
          /* suffix= */ "",
          OsType.class.getName());
      }

      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static OsType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static OsType forNumber(int value) {
        switch (value) {
          case 7: return MacOs;
          case 8: return Windows;
          case 255: return Other;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<OsType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          OsType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<OsType>() {
              public OsType findValueByNumber(int number) {
                return OsType.forNumber(number);
              }
            };

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return Server_proto.Server.getDescriptor().getEnumTypes().get(0);
      }

      private static final OsType[] VALUES = values();

      public static OsType valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private OsType(int value) {
        this.value = value;
      }
    }

    public interface ConnectionInfoOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo.Type type = 1;</code>
       * @return Whether the type field is set.
       */
      boolean hasType();
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo.Type type = 1;</code>
       * @return The type.
       */
      Server_proto.Server.ConnectionInfo.Type getType();

      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo.State state = 2 [default = Disconnected];</code>
       * @return Whether the state field is set.
       */
      boolean hasState();
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo.State state = 2 [default = Disconnected];</code>
       * @return The state.
       */
      Server_proto.Server.ConnectionInfo.State getState();

      /**
       * <code>optional string address = 3;</code>
       * @return Whether the address field is set.
       */
      boolean hasAddress();
      /**
       * <code>optional string address = 3;</code>
       * @return The address.
       */
      String getAddress();
      /**
       * <code>optional string address = 3;</code>
       * @return The bytes for address.
       */
      com.google.protobuf.ByteString
          getAddressBytes();

      /**
       * <code>optional int32 port = 4 [default = 0];</code>
       * @return Whether the port field is set.
       */
      boolean hasPort();
      /**
       * <code>optional int32 port = 4 [default = 0];</code>
       * @return The port.
       */
      int getPort();

      /**
       * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
       * @return Whether the authInfo field is set.
       */
      boolean hasAuthInfo();
      /**
       * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
       * @return The authInfo.
       */
      ServerAuthInfo_proto.ServerAuthInfo getAuthInfo();
      /**
       * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
       */
      ServerAuthInfo_proto.ServerAuthInfoOrBuilder getAuthInfoOrBuilder();

      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo.Kind kind = 6 [default = RDP];</code>
       * @return Whether the kind field is set.
       */
      boolean hasKind();
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo.Kind kind = 6 [default = RDP];</code>
       * @return The kind.
       */
      Server_proto.Server.ConnectionInfo.Kind getKind();

      /**
       * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
       * @return Whether the certificateChain field is set.
       */
      boolean hasCertificateChain();
      /**
       * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
       * @return The certificateChain.
       */
      TlsCertificateChain_proto.TlsCertificateChain getCertificateChain();
      /**
       * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
       */
      TlsCertificateChain_proto.TlsCertificateChainOrBuilder getCertificateChainOrBuilder();
    }
    /**
     * Protobuf type {@code RemoteClient.Server.ConnectionInfo}
     */
    public static final class ConnectionInfo extends
        GeneratedMessage implements
        ConnectionInfoOrBuilder {
      private static final long serialVersionUID = 0L;
      static {
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.PUBLIC,
          /* major= */ 4,
          /* minor= */ 31,
          /* patch= */ 1,
          /* suffix= */ "",
          ConnectionInfo.class.getName());
      }
      // Use ConnectionInfo.newBuilder() to construct.
      private ConnectionInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
      }
      private ConnectionInfo() {
        type_ = 1;
        state_ = 1;
        address_ = "";
        kind_ = 2;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return Server_proto.internal_static_RemoteClient_Server_ConnectionInfo_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Server_proto.internal_static_RemoteClient_Server_ConnectionInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Server_proto.Server.ConnectionInfo.class, Server_proto.Server.ConnectionInfo.Builder.class);
      }

      /**
       * Protobuf enum {@code RemoteClient.Server.ConnectionInfo.Type}
       */
      public enum Type
          implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>Direct = 1;</code>
         */
        Direct(1),
        /**
         * <code>ViaProxy = 2;</code>
         */
        ViaProxy(2),
        /**
         * <code>DirectNoSSL = 3;</code>
         */
        DirectNoSSL(3),
        /**
         * <code>ViaProxyNoSSL = 4;</code>
         */
        ViaProxyNoSSL(4),
        ;

        /**
         * <code>Direct = 1;</code>
         */
        public static final int Direct_VALUE = 1;
        /**
         * <code>ViaProxy = 2;</code>
         */
        public static final int ViaProxy_VALUE = 2;
        /**
         * <code>DirectNoSSL = 3;</code>
         */
        public static final int DirectNoSSL_VALUE = 3;
        /**
         * <code>ViaProxyNoSSL = 4;</code>
         */
        public static final int ViaProxyNoSSL_VALUE = 4;

        static {
          RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 31,
            /* patch= */ 1,
            /* suffix= */ "",
            Type.class.getName());
        }

        public final int getNumber() {
          return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static Type valueOf(int value) {
          return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Type forNumber(int value) {
          switch (value) {
            case 1: return Direct;
            case 2: return ViaProxy;
            case 3: return DirectNoSSL;
            case 4: return ViaProxyNoSSL;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Type>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            Type> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<Type>() {
                public Type findValueByNumber(int number) {
                  return Type.forNumber(number);
                }
              };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return getDescriptor().getValues().get(ordinal());
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
          return Server_proto.Server.ConnectionInfo.getDescriptor().getEnumTypes().get(0);
        }

        private static final Type[] VALUES = values();

        public static Type valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        private final int value;

        private Type(int value) {
          this.value = value;
        }
      }

      /**
       * Protobuf enum {@code RemoteClient.Server.ConnectionInfo.State}
       */
      public enum State
          implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>Disconnected = 1;</code>
         */
        Disconnected(1),
        /**
         * <code>Connecting = 2;</code>
         */
        Connecting(2),
        /**
         * <code>Connected = 3;</code>
         */
        Connected(3),
        /**
         * <code>Disconnecting = 4;</code>
         */
        Disconnecting(4),
        /**
         * <code>Reconnecting = 5;</code>
         */
        Reconnecting(5),
        /**
         * <code>Suspending = 6;</code>
         */
        Suspending(6),
        /**
         * <code>Suspended = 7;</code>
         */
        Suspended(7),
        ;

        /**
         * <code>Disconnected = 1;</code>
         */
        public static final int Disconnected_VALUE = 1;
        /**
         * <code>Connecting = 2;</code>
         */
        public static final int Connecting_VALUE = 2;
        /**
         * <code>Connected = 3;</code>
         */
        public static final int Connected_VALUE = 3;
        /**
         * <code>Disconnecting = 4;</code>
         */
        public static final int Disconnecting_VALUE = 4;
        /**
         * <code>Reconnecting = 5;</code>
         */
        public static final int Reconnecting_VALUE = 5;
        /**
         * <code>Suspending = 6;</code>
         */
        public static final int Suspending_VALUE = 6;
        /**
         * <code>Suspended = 7;</code>
         */
        public static final int Suspended_VALUE = 7;

        static {
          RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 31,
            /* patch= */ 1,
            /* suffix= */ "",
            State.class.getName());
        }

        public final int getNumber() {
          return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static State valueOf(int value) {
          return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static State forNumber(int value) {
          switch (value) {
            case 1: return Disconnected;
            case 2: return Connecting;
            case 3: return Connected;
            case 4: return Disconnecting;
            case 5: return Reconnecting;
            case 6: return Suspending;
            case 7: return Suspended;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<State>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            State> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<State>() {
                public State findValueByNumber(int number) {
                  return State.forNumber(number);
                }
              };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return getDescriptor().getValues().get(ordinal());
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
          return Server_proto.Server.ConnectionInfo.getDescriptor().getEnumTypes().get(1);
        }

        private static final State[] VALUES = values();

        public static State valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        private final int value;

        private State(int value) {
          this.value = value;
        }
      }

      /**
       * Protobuf enum {@code RemoteClient.Server.ConnectionInfo.Kind}
       */
      public enum Kind
          implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>RDP = 2;</code>
         */
        RDP(2),
        /**
         * <code>RAS = 3;</code>
         */
        RAS(3),
        ;

        /**
         * <code>RDP = 2;</code>
         */
        public static final int RDP_VALUE = 2;
        /**
         * <code>RAS = 3;</code>
         */
        public static final int RAS_VALUE = 3;

        static {
          RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 31,
            /* patch= */ 1,
            /* suffix= */ "",
            Kind.class.getName());
        }

        public final int getNumber() {
          return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static Kind valueOf(int value) {
          return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Kind forNumber(int value) {
          switch (value) {
            case 2: return RDP;
            case 3: return RAS;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Kind>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            Kind> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<Kind>() {
                public Kind findValueByNumber(int number) {
                  return Kind.forNumber(number);
                }
              };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return getDescriptor().getValues().get(ordinal());
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
          return Server_proto.Server.ConnectionInfo.getDescriptor().getEnumTypes().get(2);
        }

        private static final Kind[] VALUES = values();

        public static Kind valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        private final int value;

        private Kind(int value) {
          this.value = value;
        }
      }

      private int bitField0_;
      public static final int TYPE_FIELD_NUMBER = 1;
      private int type_ = 1;
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo.Type type = 1;</code>
       * @return Whether the type field is set.
       */
      @Override public boolean hasType() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo.Type type = 1;</code>
       * @return The type.
       */
      @Override public Server_proto.Server.ConnectionInfo.Type getType() {
        Server_proto.Server.ConnectionInfo.Type result = Server_proto.Server.ConnectionInfo.Type.forNumber(type_);
        return result == null ? Server_proto.Server.ConnectionInfo.Type.Direct : result;
      }

      public static final int STATE_FIELD_NUMBER = 2;
      private int state_ = 1;
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo.State state = 2 [default = Disconnected];</code>
       * @return Whether the state field is set.
       */
      @Override public boolean hasState() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo.State state = 2 [default = Disconnected];</code>
       * @return The state.
       */
      @Override public Server_proto.Server.ConnectionInfo.State getState() {
        Server_proto.Server.ConnectionInfo.State result = Server_proto.Server.ConnectionInfo.State.forNumber(state_);
        return result == null ? Server_proto.Server.ConnectionInfo.State.Disconnected : result;
      }

      public static final int ADDRESS_FIELD_NUMBER = 3;
      @SuppressWarnings("serial")
      private volatile Object address_ = "";
      /**
       * <code>optional string address = 3;</code>
       * @return Whether the address field is set.
       */
      @Override
      public boolean hasAddress() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional string address = 3;</code>
       * @return The address.
       */
      @Override
      public String getAddress() {
        Object ref = address_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            address_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string address = 3;</code>
       * @return The bytes for address.
       */
      @Override
      public com.google.protobuf.ByteString
          getAddressBytes() {
        Object ref = address_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          address_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public static final int PORT_FIELD_NUMBER = 4;
      private int port_ = 0;
      /**
       * <code>optional int32 port = 4 [default = 0];</code>
       * @return Whether the port field is set.
       */
      @Override public boolean hasPort() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional int32 port = 4 [default = 0];</code>
       * @return The port.
       */
      @Override public int getPort() {
        return port_;
      }

      public static final int AUTHINFO_FIELD_NUMBER = 5;
      private ServerAuthInfo_proto.ServerAuthInfo authInfo_;
      /**
       * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
       * @return Whether the authInfo field is set.
       */
      @Override
      public boolean hasAuthInfo() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
       * @return The authInfo.
       */
      @Override
      public ServerAuthInfo_proto.ServerAuthInfo getAuthInfo() {
        return authInfo_ == null ? ServerAuthInfo_proto.ServerAuthInfo.getDefaultInstance() : authInfo_;
      }
      /**
       * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
       */
      @Override
      public ServerAuthInfo_proto.ServerAuthInfoOrBuilder getAuthInfoOrBuilder() {
        return authInfo_ == null ? ServerAuthInfo_proto.ServerAuthInfo.getDefaultInstance() : authInfo_;
      }

      public static final int KIND_FIELD_NUMBER = 6;
      private int kind_ = 2;
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo.Kind kind = 6 [default = RDP];</code>
       * @return Whether the kind field is set.
       */
      @Override public boolean hasKind() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo.Kind kind = 6 [default = RDP];</code>
       * @return The kind.
       */
      @Override public Server_proto.Server.ConnectionInfo.Kind getKind() {
        Server_proto.Server.ConnectionInfo.Kind result = Server_proto.Server.ConnectionInfo.Kind.forNumber(kind_);
        return result == null ? Server_proto.Server.ConnectionInfo.Kind.RDP : result;
      }

      public static final int CERTIFICATECHAIN_FIELD_NUMBER = 8;
      private TlsCertificateChain_proto.TlsCertificateChain certificateChain_;
      /**
       * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
       * @return Whether the certificateChain field is set.
       */
      @Override
      public boolean hasCertificateChain() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
       * @return The certificateChain.
       */
      @Override
      public TlsCertificateChain_proto.TlsCertificateChain getCertificateChain() {
        return certificateChain_ == null ? TlsCertificateChain_proto.TlsCertificateChain.getDefaultInstance() : certificateChain_;
      }
      /**
       * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
       */
      @Override
      public TlsCertificateChain_proto.TlsCertificateChainOrBuilder getCertificateChainOrBuilder() {
        return certificateChain_ == null ? TlsCertificateChain_proto.TlsCertificateChain.getDefaultInstance() : certificateChain_;
      }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeEnum(1, type_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeEnum(2, state_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          GeneratedMessage.writeString(output, 3, address_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          output.writeInt32(4, port_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          output.writeMessage(5, getAuthInfo());
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          output.writeEnum(6, kind_);
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          output.writeMessage(8, getCertificateChain());
        }
        getUnknownFields().writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream.computeEnumSize(1, type_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream.computeEnumSize(2, state_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += GeneratedMessage.computeStringSize(3, address_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += CodedOutputStream.computeInt32Size(4, port_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          size += CodedOutputStream.computeMessageSize(5, getAuthInfo());
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          size += CodedOutputStream.computeEnumSize(6, kind_);
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          size += CodedOutputStream.computeMessageSize(8, getCertificateChain());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Server_proto.Server.ConnectionInfo)) {
          return super.equals(obj);
        }
        Server_proto.Server.ConnectionInfo other = (Server_proto.Server.ConnectionInfo) obj;

        if (hasType() != other.hasType()) return false;
        if (hasType()) {
          if (type_ != other.type_) return false;
        }
        if (hasState() != other.hasState()) return false;
        if (hasState()) {
          if (state_ != other.state_) return false;
        }
        if (hasAddress() != other.hasAddress()) return false;
        if (hasAddress()) {
          if (!getAddress()
              .equals(other.getAddress())) return false;
        }
        if (hasPort() != other.hasPort()) return false;
        if (hasPort()) {
          if (getPort()
              != other.getPort()) return false;
        }
        if (hasAuthInfo() != other.hasAuthInfo()) return false;
        if (hasAuthInfo()) {
          if (!getAuthInfo()
              .equals(other.getAuthInfo())) return false;
        }
        if (hasKind() != other.hasKind()) return false;
        if (hasKind()) {
          if (kind_ != other.kind_) return false;
        }
        if (hasCertificateChain() != other.hasCertificateChain()) return false;
        if (hasCertificateChain()) {
          if (!getCertificateChain()
              .equals(other.getCertificateChain())) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasType()) {
          hash = (37 * hash) + TYPE_FIELD_NUMBER;
          hash = (53 * hash) + type_;
        }
        if (hasState()) {
          hash = (37 * hash) + STATE_FIELD_NUMBER;
          hash = (53 * hash) + state_;
        }
        if (hasAddress()) {
          hash = (37 * hash) + ADDRESS_FIELD_NUMBER;
          hash = (53 * hash) + getAddress().hashCode();
        }
        if (hasPort()) {
          hash = (37 * hash) + PORT_FIELD_NUMBER;
          hash = (53 * hash) + getPort();
        }
        if (hasAuthInfo()) {
          hash = (37 * hash) + AUTHINFO_FIELD_NUMBER;
          hash = (53 * hash) + getAuthInfo().hashCode();
        }
        if (hasKind()) {
          hash = (37 * hash) + KIND_FIELD_NUMBER;
          hash = (53 * hash) + kind_;
        }
        if (hasCertificateChain()) {
          hash = (37 * hash) + CERTIFICATECHAIN_FIELD_NUMBER;
          hash = (53 * hash) + getCertificateChain().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static Server_proto.Server.ConnectionInfo parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Server_proto.Server.ConnectionInfo parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Server_proto.Server.ConnectionInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Server_proto.Server.ConnectionInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Server_proto.Server.ConnectionInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Server_proto.Server.ConnectionInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Server_proto.Server.ConnectionInfo parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
      }
      public static Server_proto.Server.ConnectionInfo parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Server_proto.Server.ConnectionInfo parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input);
      }

      public static Server_proto.Server.ConnectionInfo parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static Server_proto.Server.ConnectionInfo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
      }
      public static Server_proto.Server.ConnectionInfo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Server_proto.Server.ConnectionInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code RemoteClient.Server.ConnectionInfo}
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          Server_proto.Server.ConnectionInfoOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return Server_proto.internal_static_RemoteClient_Server_ConnectionInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
            internalGetFieldAccessorTable() {
          return Server_proto.internal_static_RemoteClient_Server_ConnectionInfo_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  Server_proto.Server.ConnectionInfo.class, Builder.class);
        }

        // Construct using Server_proto.Server.ConnectionInfo.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            internalGetAuthInfoFieldBuilder();
            internalGetCertificateChainFieldBuilder();
          }
        }
        @Override
        public Builder clear() {
          super.clear();
          bitField0_ = 0;
          type_ = 1;
          state_ = 1;
          address_ = "";
          port_ = 0;
          authInfo_ = null;
          if (authInfoBuilder_ != null) {
            authInfoBuilder_.dispose();
            authInfoBuilder_ = null;
          }
          kind_ = 2;
          certificateChain_ = null;
          if (certificateChainBuilder_ != null) {
            certificateChainBuilder_.dispose();
            certificateChainBuilder_ = null;
          }
          return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return Server_proto.internal_static_RemoteClient_Server_ConnectionInfo_descriptor;
        }

        @Override
        public Server_proto.Server.ConnectionInfo getDefaultInstanceForType() {
          return Server_proto.Server.ConnectionInfo.getDefaultInstance();
        }

        @Override
        public Server_proto.Server.ConnectionInfo build() {
          Server_proto.Server.ConnectionInfo result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public Server_proto.Server.ConnectionInfo buildPartial() {
          Server_proto.Server.ConnectionInfo result = new Server_proto.Server.ConnectionInfo(this);
          if (bitField0_ != 0) { buildPartial0(result); }
          onBuilt();
          return result;
        }

        private void buildPartial0(Server_proto.Server.ConnectionInfo result) {
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.type_ = type_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.state_ = state_;
            to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
            result.address_ = address_;
            to_bitField0_ |= 0x00000004;
          }
          if (((from_bitField0_ & 0x00000008) != 0)) {
            result.port_ = port_;
            to_bitField0_ |= 0x00000008;
          }
          if (((from_bitField0_ & 0x00000010) != 0)) {
            result.authInfo_ = authInfoBuilder_ == null
                ? authInfo_
                : authInfoBuilder_.build();
            to_bitField0_ |= 0x00000010;
          }
          if (((from_bitField0_ & 0x00000020) != 0)) {
            result.kind_ = kind_;
            to_bitField0_ |= 0x00000020;
          }
          if (((from_bitField0_ & 0x00000040) != 0)) {
            result.certificateChain_ = certificateChainBuilder_ == null
                ? certificateChain_
                : certificateChainBuilder_.build();
            to_bitField0_ |= 0x00000040;
          }
          result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof Server_proto.Server.ConnectionInfo) {
            return mergeFrom((Server_proto.Server.ConnectionInfo)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(Server_proto.Server.ConnectionInfo other) {
          if (other == Server_proto.Server.ConnectionInfo.getDefaultInstance()) return this;
          if (other.hasType()) {
            setType(other.getType());
          }
          if (other.hasState()) {
            setState(other.getState());
          }
          if (other.hasAddress()) {
            address_ = other.address_;
            bitField0_ |= 0x00000004;
            onChanged();
          }
          if (other.hasPort()) {
            setPort(other.getPort());
          }
          if (other.hasAuthInfo()) {
            mergeAuthInfo(other.getAuthInfo());
          }
          if (other.hasKind()) {
            setKind(other.getKind());
          }
          if (other.hasCertificateChain()) {
            mergeCertificateChain(other.getCertificateChain());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  int tmpRaw = input.readEnum();
                  Server_proto.Server.ConnectionInfo.Type tmpValue =
                      Server_proto.Server.ConnectionInfo.Type.forNumber(tmpRaw);
                  if (tmpValue == null) {
                    mergeUnknownVarintField(1, tmpRaw);
                  } else {
                    type_ = tmpRaw;
                    bitField0_ |= 0x00000001;
                  }
                  break;
                } // case 8
                case 16: {
                  int tmpRaw = input.readEnum();
                  Server_proto.Server.ConnectionInfo.State tmpValue =
                      Server_proto.Server.ConnectionInfo.State.forNumber(tmpRaw);
                  if (tmpValue == null) {
                    mergeUnknownVarintField(2, tmpRaw);
                  } else {
                    state_ = tmpRaw;
                    bitField0_ |= 0x00000002;
                  }
                  break;
                } // case 16
                case 26: {
                  address_ = input.readBytes();
                  bitField0_ |= 0x00000004;
                  break;
                } // case 26
                case 32: {
                  port_ = input.readInt32();
                  bitField0_ |= 0x00000008;
                  break;
                } // case 32
                case 42: {
                  input.readMessage(
                      internalGetAuthInfoFieldBuilder().getBuilder(),
                      extensionRegistry);
                  bitField0_ |= 0x00000010;
                  break;
                } // case 42
                case 48: {
                  int tmpRaw = input.readEnum();
                  Server_proto.Server.ConnectionInfo.Kind tmpValue =
                      Server_proto.Server.ConnectionInfo.Kind.forNumber(tmpRaw);
                  if (tmpValue == null) {
                    mergeUnknownVarintField(6, tmpRaw);
                  } else {
                    kind_ = tmpRaw;
                    bitField0_ |= 0x00000020;
                  }
                  break;
                } // case 48
                case 66: {
                  input.readMessage(
                      internalGetCertificateChainFieldBuilder().getBuilder(),
                      extensionRegistry);
                  bitField0_ |= 0x00000040;
                  break;
                } // case 66
                default: {
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true; // was an endgroup tag
                  }
                  break;
                } // default:
              } // switch (tag)
            } // while (!done)
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
          } finally {
            onChanged();
          } // finally
          return this;
        }
        private int bitField0_;

        private int type_ = 1;
        /**
         * <code>optional .RemoteClient.Server.ConnectionInfo.Type type = 1;</code>
         * @return Whether the type field is set.
         */
        @Override public boolean hasType() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional .RemoteClient.Server.ConnectionInfo.Type type = 1;</code>
         * @return The type.
         */
        @Override
        public Server_proto.Server.ConnectionInfo.Type getType() {
          Server_proto.Server.ConnectionInfo.Type result = Server_proto.Server.ConnectionInfo.Type.forNumber(type_);
          return result == null ? Server_proto.Server.ConnectionInfo.Type.Direct : result;
        }
        /**
         * <code>optional .RemoteClient.Server.ConnectionInfo.Type type = 1;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(Server_proto.Server.ConnectionInfo.Type value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          type_ = value.getNumber();
          onChanged();
          return this;
        }
        /**
         * <code>optional .RemoteClient.Server.ConnectionInfo.Type type = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
          bitField0_ = (bitField0_ & ~0x00000001);
          type_ = 1;
          onChanged();
          return this;
        }

        private int state_ = 1;
        /**
         * <code>optional .RemoteClient.Server.ConnectionInfo.State state = 2 [default = Disconnected];</code>
         * @return Whether the state field is set.
         */
        @Override public boolean hasState() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional .RemoteClient.Server.ConnectionInfo.State state = 2 [default = Disconnected];</code>
         * @return The state.
         */
        @Override
        public Server_proto.Server.ConnectionInfo.State getState() {
          Server_proto.Server.ConnectionInfo.State result = Server_proto.Server.ConnectionInfo.State.forNumber(state_);
          return result == null ? Server_proto.Server.ConnectionInfo.State.Disconnected : result;
        }
        /**
         * <code>optional .RemoteClient.Server.ConnectionInfo.State state = 2 [default = Disconnected];</code>
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(Server_proto.Server.ConnectionInfo.State value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          state_ = value.getNumber();
          onChanged();
          return this;
        }
        /**
         * <code>optional .RemoteClient.Server.ConnectionInfo.State state = 2 [default = Disconnected];</code>
         * @return This builder for chaining.
         */
        public Builder clearState() {
          bitField0_ = (bitField0_ & ~0x00000002);
          state_ = 1;
          onChanged();
          return this;
        }

        private Object address_ = "";
        /**
         * <code>optional string address = 3;</code>
         * @return Whether the address field is set.
         */
        public boolean hasAddress() {
          return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>optional string address = 3;</code>
         * @return The address.
         */
        public String getAddress() {
          Object ref = address_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              address_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>optional string address = 3;</code>
         * @return The bytes for address.
         */
        public com.google.protobuf.ByteString
            getAddressBytes() {
          Object ref = address_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            address_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>optional string address = 3;</code>
         * @param value The address to set.
         * @return This builder for chaining.
         */
        public Builder setAddress(
            String value) {
          if (value == null) { throw new NullPointerException(); }
          address_ = value;
          bitField0_ |= 0x00000004;
          onChanged();
          return this;
        }
        /**
         * <code>optional string address = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearAddress() {
          address_ = getDefaultInstance().getAddress();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
          return this;
        }
        /**
         * <code>optional string address = 3;</code>
         * @param value The bytes for address to set.
         * @return This builder for chaining.
         */
        public Builder setAddressBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          address_ = value;
          bitField0_ |= 0x00000004;
          onChanged();
          return this;
        }

        private int port_ ;
        /**
         * <code>optional int32 port = 4 [default = 0];</code>
         * @return Whether the port field is set.
         */
        @Override
        public boolean hasPort() {
          return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <code>optional int32 port = 4 [default = 0];</code>
         * @return The port.
         */
        @Override
        public int getPort() {
          return port_;
        }
        /**
         * <code>optional int32 port = 4 [default = 0];</code>
         * @param value The port to set.
         * @return This builder for chaining.
         */
        public Builder setPort(int value) {

          port_ = value;
          bitField0_ |= 0x00000008;
          onChanged();
          return this;
        }
        /**
         * <code>optional int32 port = 4 [default = 0];</code>
         * @return This builder for chaining.
         */
        public Builder clearPort() {
          bitField0_ = (bitField0_ & ~0x00000008);
          port_ = 0;
          onChanged();
          return this;
        }

        private ServerAuthInfo_proto.ServerAuthInfo authInfo_;
        private SingleFieldBuilder<
            ServerAuthInfo_proto.ServerAuthInfo, ServerAuthInfo_proto.ServerAuthInfo.Builder, ServerAuthInfo_proto.ServerAuthInfoOrBuilder> authInfoBuilder_;
        /**
         * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
         * @return Whether the authInfo field is set.
         */
        public boolean hasAuthInfo() {
          return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
         * @return The authInfo.
         */
        public ServerAuthInfo_proto.ServerAuthInfo getAuthInfo() {
          if (authInfoBuilder_ == null) {
            return authInfo_ == null ? ServerAuthInfo_proto.ServerAuthInfo.getDefaultInstance() : authInfo_;
          } else {
            return authInfoBuilder_.getMessage();
          }
        }
        /**
         * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
         */
        public Builder setAuthInfo(ServerAuthInfo_proto.ServerAuthInfo value) {
          if (authInfoBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            authInfo_ = value;
          } else {
            authInfoBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000010;
          onChanged();
          return this;
        }
        /**
         * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
         */
        public Builder setAuthInfo(
            ServerAuthInfo_proto.ServerAuthInfo.Builder builderForValue) {
          if (authInfoBuilder_ == null) {
            authInfo_ = builderForValue.build();
          } else {
            authInfoBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000010;
          onChanged();
          return this;
        }
        /**
         * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
         */
        public Builder mergeAuthInfo(ServerAuthInfo_proto.ServerAuthInfo value) {
          if (authInfoBuilder_ == null) {
            if (((bitField0_ & 0x00000010) != 0) &&
              authInfo_ != null &&
              authInfo_ != ServerAuthInfo_proto.ServerAuthInfo.getDefaultInstance()) {
              getAuthInfoBuilder().mergeFrom(value);
            } else {
              authInfo_ = value;
            }
          } else {
            authInfoBuilder_.mergeFrom(value);
          }
          if (authInfo_ != null) {
            bitField0_ |= 0x00000010;
            onChanged();
          }
          return this;
        }
        /**
         * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
         */
        public Builder clearAuthInfo() {
          bitField0_ = (bitField0_ & ~0x00000010);
          authInfo_ = null;
          if (authInfoBuilder_ != null) {
            authInfoBuilder_.dispose();
            authInfoBuilder_ = null;
          }
          onChanged();
          return this;
        }
        /**
         * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
         */
        public ServerAuthInfo_proto.ServerAuthInfo.Builder getAuthInfoBuilder() {
          bitField0_ |= 0x00000010;
          onChanged();
          return internalGetAuthInfoFieldBuilder().getBuilder();
        }
        /**
         * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
         */
        public ServerAuthInfo_proto.ServerAuthInfoOrBuilder getAuthInfoOrBuilder() {
          if (authInfoBuilder_ != null) {
            return authInfoBuilder_.getMessageOrBuilder();
          } else {
            return authInfo_ == null ?
                ServerAuthInfo_proto.ServerAuthInfo.getDefaultInstance() : authInfo_;
          }
        }
        /**
         * <code>optional .RemoteClient.ServerAuthInfo authInfo = 5;</code>
         */
        private SingleFieldBuilder<
            ServerAuthInfo_proto.ServerAuthInfo, ServerAuthInfo_proto.ServerAuthInfo.Builder, ServerAuthInfo_proto.ServerAuthInfoOrBuilder>
            internalGetAuthInfoFieldBuilder() {
          if (authInfoBuilder_ == null) {
            authInfoBuilder_ = new SingleFieldBuilder<>(
                getAuthInfo(),
                getParentForChildren(),
                isClean());
            authInfo_ = null;
          }
          return authInfoBuilder_;
        }

        private int kind_ = 2;
        /**
         * <code>optional .RemoteClient.Server.ConnectionInfo.Kind kind = 6 [default = RDP];</code>
         * @return Whether the kind field is set.
         */
        @Override public boolean hasKind() {
          return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * <code>optional .RemoteClient.Server.ConnectionInfo.Kind kind = 6 [default = RDP];</code>
         * @return The kind.
         */
        @Override
        public Server_proto.Server.ConnectionInfo.Kind getKind() {
          Server_proto.Server.ConnectionInfo.Kind result = Server_proto.Server.ConnectionInfo.Kind.forNumber(kind_);
          return result == null ? Server_proto.Server.ConnectionInfo.Kind.RDP : result;
        }
        /**
         * <code>optional .RemoteClient.Server.ConnectionInfo.Kind kind = 6 [default = RDP];</code>
         * @param value The kind to set.
         * @return This builder for chaining.
         */
        public Builder setKind(Server_proto.Server.ConnectionInfo.Kind value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000020;
          kind_ = value.getNumber();
          onChanged();
          return this;
        }
        /**
         * <code>optional .RemoteClient.Server.ConnectionInfo.Kind kind = 6 [default = RDP];</code>
         * @return This builder for chaining.
         */
        public Builder clearKind() {
          bitField0_ = (bitField0_ & ~0x00000020);
          kind_ = 2;
          onChanged();
          return this;
        }

        private TlsCertificateChain_proto.TlsCertificateChain certificateChain_;
        private SingleFieldBuilder<
            TlsCertificateChain_proto.TlsCertificateChain, TlsCertificateChain_proto.TlsCertificateChain.Builder, TlsCertificateChain_proto.TlsCertificateChainOrBuilder> certificateChainBuilder_;
        /**
         * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
         * @return Whether the certificateChain field is set.
         */
        public boolean hasCertificateChain() {
          return ((bitField0_ & 0x00000040) != 0);
        }
        /**
         * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
         * @return The certificateChain.
         */
        public TlsCertificateChain_proto.TlsCertificateChain getCertificateChain() {
          if (certificateChainBuilder_ == null) {
            return certificateChain_ == null ? TlsCertificateChain_proto.TlsCertificateChain.getDefaultInstance() : certificateChain_;
          } else {
            return certificateChainBuilder_.getMessage();
          }
        }
        /**
         * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
         */
        public Builder setCertificateChain(TlsCertificateChain_proto.TlsCertificateChain value) {
          if (certificateChainBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            certificateChain_ = value;
          } else {
            certificateChainBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000040;
          onChanged();
          return this;
        }
        /**
         * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
         */
        public Builder setCertificateChain(
            TlsCertificateChain_proto.TlsCertificateChain.Builder builderForValue) {
          if (certificateChainBuilder_ == null) {
            certificateChain_ = builderForValue.build();
          } else {
            certificateChainBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000040;
          onChanged();
          return this;
        }
        /**
         * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
         */
        public Builder mergeCertificateChain(TlsCertificateChain_proto.TlsCertificateChain value) {
          if (certificateChainBuilder_ == null) {
            if (((bitField0_ & 0x00000040) != 0) &&
              certificateChain_ != null &&
              certificateChain_ != TlsCertificateChain_proto.TlsCertificateChain.getDefaultInstance()) {
              getCertificateChainBuilder().mergeFrom(value);
            } else {
              certificateChain_ = value;
            }
          } else {
            certificateChainBuilder_.mergeFrom(value);
          }
          if (certificateChain_ != null) {
            bitField0_ |= 0x00000040;
            onChanged();
          }
          return this;
        }
        /**
         * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
         */
        public Builder clearCertificateChain() {
          bitField0_ = (bitField0_ & ~0x00000040);
          certificateChain_ = null;
          if (certificateChainBuilder_ != null) {
            certificateChainBuilder_.dispose();
            certificateChainBuilder_ = null;
          }
          onChanged();
          return this;
        }
        /**
         * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
         */
        public TlsCertificateChain_proto.TlsCertificateChain.Builder getCertificateChainBuilder() {
          bitField0_ |= 0x00000040;
          onChanged();
          return internalGetCertificateChainFieldBuilder().getBuilder();
        }
        /**
         * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
         */
        public TlsCertificateChain_proto.TlsCertificateChainOrBuilder getCertificateChainOrBuilder() {
          if (certificateChainBuilder_ != null) {
            return certificateChainBuilder_.getMessageOrBuilder();
          } else {
            return certificateChain_ == null ?
                TlsCertificateChain_proto.TlsCertificateChain.getDefaultInstance() : certificateChain_;
          }
        }
        /**
         * <code>optional .RemoteClient.TlsCertificateChain certificateChain = 8;</code>
         */
        private SingleFieldBuilder<
            TlsCertificateChain_proto.TlsCertificateChain, TlsCertificateChain_proto.TlsCertificateChain.Builder, TlsCertificateChain_proto.TlsCertificateChainOrBuilder>
            internalGetCertificateChainFieldBuilder() {
          if (certificateChainBuilder_ == null) {
            certificateChainBuilder_ = new SingleFieldBuilder<>(
                getCertificateChain(),
                getParentForChildren(),
                isClean());
            certificateChain_ = null;
          }
          return certificateChainBuilder_;
        }
      }

      private static final Server_proto.Server.ConnectionInfo DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Server_proto.Server.ConnectionInfo();
      }

      public static Server_proto.Server.ConnectionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final com.google.protobuf.Parser<ConnectionInfo>
          PARSER = new com.google.protobuf.AbstractParser<ConnectionInfo>() {
        @Override
        public ConnectionInfo parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (com.google.protobuf.UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
          } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

      public static com.google.protobuf.Parser<ConnectionInfo> parser() {
        return PARSER;
      }

      @Override
      public com.google.protobuf.Parser<ConnectionInfo> getParserForType() {
        return PARSER;
      }

      @Override
      public Server_proto.Server.ConnectionInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    public static final int SERVERID_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile Object serverId_ = "";
    /**
     * <code>optional string serverId = 1;</code>
     * @return Whether the serverId field is set.
     */
    @Override
    public boolean hasServerId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string serverId = 1;</code>
     * @return The serverId.
     */
    @Override
    public String getServerId() {
      Object ref = serverId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serverId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string serverId = 1;</code>
     * @return The bytes for serverId.
     */
    @Override
    public com.google.protobuf.ByteString
        getServerIdBytes() {
      Object ref = serverId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        serverId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int NAME_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private volatile Object name_ = "";
    /**
     * <code>optional string name = 2;</code>
     * @return Whether the name field is set.
     */
    @Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string name = 2;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string name = 2;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ADDRESSES_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private com.google.protobuf.LazyStringArrayList addresses_ =
        LazyStringArrayList.emptyList();
    /**
     * <code>repeated string addresses = 3;</code>
     * @return A list containing the addresses.
     */
    public com.google.protobuf.ProtocolStringList
        getAddressesList() {
      return addresses_;
    }
    /**
     * <code>repeated string addresses = 3;</code>
     * @return The count of addresses.
     */
    public int getAddressesCount() {
      return addresses_.size();
    }
    /**
     * <code>repeated string addresses = 3;</code>
     * @param index The index of the element to return.
     * @return The addresses at the given index.
     */
    public String getAddresses(int index) {
      return addresses_.get(index);
    }
    /**
     * <code>repeated string addresses = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the addresses at the given index.
     */
    public com.google.protobuf.ByteString
        getAddressesBytes(int index) {
      return addresses_.getByteString(index);
    }

    public static final int MACADDRESSES_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private com.google.protobuf.LazyStringArrayList macAddresses_ =
        LazyStringArrayList.emptyList();
    /**
     * <code>repeated string macAddresses = 4;</code>
     * @return A list containing the macAddresses.
     */
    public com.google.protobuf.ProtocolStringList
        getMacAddressesList() {
      return macAddresses_;
    }
    /**
     * <code>repeated string macAddresses = 4;</code>
     * @return The count of macAddresses.
     */
    public int getMacAddressesCount() {
      return macAddresses_.size();
    }
    /**
     * <code>repeated string macAddresses = 4;</code>
     * @param index The index of the element to return.
     * @return The macAddresses at the given index.
     */
    public String getMacAddresses(int index) {
      return macAddresses_.get(index);
    }
    /**
     * <code>repeated string macAddresses = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the macAddresses at the given index.
     */
    public com.google.protobuf.ByteString
        getMacAddressesBytes(int index) {
      return macAddresses_.getByteString(index);
    }

    public static final int CONNECTIONINFO_FIELD_NUMBER = 5;
    private Server_proto.Server.ConnectionInfo connectionInfo_;
    /**
     * <code>optional .RemoteClient.Server.ConnectionInfo connectionInfo = 5;</code>
     * @return Whether the connectionInfo field is set.
     */
    @Override
    public boolean hasConnectionInfo() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .RemoteClient.Server.ConnectionInfo connectionInfo = 5;</code>
     * @return The connectionInfo.
     */
    @Override
    public Server_proto.Server.ConnectionInfo getConnectionInfo() {
      return connectionInfo_ == null ? Server_proto.Server.ConnectionInfo.getDefaultInstance() : connectionInfo_;
    }
    /**
     * <code>optional .RemoteClient.Server.ConnectionInfo connectionInfo = 5;</code>
     */
    @Override
    public Server_proto.Server.ConnectionInfoOrBuilder getConnectionInfoOrBuilder() {
      return connectionInfo_ == null ? Server_proto.Server.ConnectionInfo.getDefaultInstance() : connectionInfo_;
    }

    public static final int OSNAME_FIELD_NUMBER = 6;
    @SuppressWarnings("serial")
    private volatile Object osName_ = "";
    /**
     * <code>optional string osName = 6;</code>
     * @return Whether the osName field is set.
     */
    @Override
    public boolean hasOsName() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string osName = 6;</code>
     * @return The osName.
     */
    @Override
    public String getOsName() {
      Object ref = osName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          osName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string osName = 6;</code>
     * @return The bytes for osName.
     */
    @Override
    public com.google.protobuf.ByteString
        getOsNameBytes() {
      Object ref = osName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        osName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int OSVERSION_FIELD_NUMBER = 7;
    private int osVersion_ = 7;
    /**
     * <code>optional .RemoteClient.Server.OsType osVersion = 7;</code>
     * @return Whether the osVersion field is set.
     */
    @Override public boolean hasOsVersion() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional .RemoteClient.Server.OsType osVersion = 7;</code>
     * @return The osVersion.
     */
    @Override public OsType getOsVersion() {
      OsType result = OsType.forNumber(osVersion_);
      return result == null ? OsType.MacOs : result;
    }

    public static final int MODELID_FIELD_NUMBER = 8;
    @SuppressWarnings("serial")
    private volatile Object modelId_ = "";
    /**
     * <code>optional string modelId = 8;</code>
     * @return Whether the modelId field is set.
     */
    @Override
    public boolean hasModelId() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional string modelId = 8;</code>
     * @return The modelId.
     */
    @Override
    public String getModelId() {
      Object ref = modelId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          modelId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string modelId = 8;</code>
     * @return The bytes for modelId.
     */
    @Override
    public com.google.protobuf.ByteString
        getModelIdBytes() {
      Object ref = modelId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        modelId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ICONCACHEURL_FIELD_NUMBER = 9;
    @SuppressWarnings("serial")
    private volatile Object iconCacheUrl_ = "";
    /**
     * <code>optional string iconCacheUrl = 9;</code>
     * @return Whether the iconCacheUrl field is set.
     */
    @Override
    public boolean hasIconCacheUrl() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string iconCacheUrl = 9;</code>
     * @return The iconCacheUrl.
     */
    @Override
    public String getIconCacheUrl() {
      Object ref = iconCacheUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          iconCacheUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string iconCacheUrl = 9;</code>
     * @return The bytes for iconCacheUrl.
     */
    @Override
    public com.google.protobuf.ByteString
        getIconCacheUrlBytes() {
      Object ref = iconCacheUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        iconCacheUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ISONLINE_FIELD_NUMBER = 10;
    private boolean isOnline_ = false;
    /**
     * <code>optional bool isOnline = 10;</code>
     * @return Whether the isOnline field is set.
     */
    @Override
    public boolean hasIsOnline() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional bool isOnline = 10;</code>
     * @return The isOnline.
     */
    @Override
    public boolean getIsOnline() {
      return isOnline_;
    }

    public static final int DATEADDED_FIELD_NUMBER = 11;
    private long dateAdded_ = 0L;
    /**
     * <code>optional int64 dateAdded = 11;</code>
     * @return Whether the dateAdded field is set.
     */
    @Override
    public boolean hasDateAdded() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional int64 dateAdded = 11;</code>
     * @return The dateAdded.
     */
    @Override
    public long getDateAdded() {
      return dateAdded_;
    }

    public static final int REGISTRATIONID_FIELD_NUMBER = 12;
    @SuppressWarnings("serial")
    private volatile Object registrationId_ = "";
    /**
     * <code>optional string registrationId = 12;</code>
     * @return Whether the registrationId field is set.
     */
    @Override
    public boolean hasRegistrationId() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional string registrationId = 12;</code>
     * @return The registrationId.
     */
    @Override
    public String getRegistrationId() {
      Object ref = registrationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          registrationId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string registrationId = 12;</code>
     * @return The bytes for registrationId.
     */
    @Override
    public com.google.protobuf.ByteString
        getRegistrationIdBytes() {
      Object ref = registrationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        registrationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int AGENTVERSION_FIELD_NUMBER = 14;
    private Version_proto.Version agentVersion_;
    /**
     * <code>optional .RemoteClient.Version agentVersion = 14;</code>
     * @return Whether the agentVersion field is set.
     */
    @Override
    public boolean hasAgentVersion() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional .RemoteClient.Version agentVersion = 14;</code>
     * @return The agentVersion.
     */
    @Override
    public Version_proto.Version getAgentVersion() {
      return agentVersion_ == null ? Version_proto.Version.getDefaultInstance() : agentVersion_;
    }
    /**
     * <code>optional .RemoteClient.Version agentVersion = 14;</code>
     */
    @Override
    public Version_proto.VersionOrBuilder getAgentVersionOrBuilder() {
      return agentVersion_ == null ? Version_proto.Version.getDefaultInstance() : agentVersion_;
    }

    public static final int SUPPORTEDFEATURES_FIELD_NUMBER = 15;
    private com.google.protobuf.Internal.IntList supportedFeatures_ =
        GeneratedMessage.emptyIntList();
    /**
     * <code>repeated int32 supportedFeatures = 15;</code>
     * @return A list containing the supportedFeatures.
     */
    @Override
    public java.util.List<Integer>
        getSupportedFeaturesList() {
      return supportedFeatures_;
    }
    /**
     * <code>repeated int32 supportedFeatures = 15;</code>
     * @return The count of supportedFeatures.
     */
    public int getSupportedFeaturesCount() {
      return supportedFeatures_.size();
    }
    /**
     * <code>repeated int32 supportedFeatures = 15;</code>
     * @param index The index of the element to return.
     * @return The supportedFeatures at the given index.
     */
    public int getSupportedFeatures(int index) {
      return supportedFeatures_.getInt(index);
    }

    public static final int ISAGENTCOMPATIBLE_FIELD_NUMBER = 16;
    private boolean isAgentCompatible_ = false;
    /**
     * <code>optional bool isAgentCompatible = 16;</code>
     * @return Whether the isAgentCompatible field is set.
     */
    @Override
    public boolean hasIsAgentCompatible() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional bool isAgentCompatible = 16;</code>
     * @return The isAgentCompatible.
     */
    @Override
    public boolean getIsAgentCompatible() {
      return isAgentCompatible_;
    }

    public static final int ISINUSE_FIELD_NUMBER = 17;
    private boolean isInUse_ = false;
    /**
     * <code>optional bool isInUse = 17;</code>
     * @return Whether the isInUse field is set.
     */
    @Override
    public boolean hasIsInUse() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional bool isInUse = 17;</code>
     * @return The isInUse.
     */
    @Override
    public boolean getIsInUse() {
      return isInUse_;
    }

    public static final int DATEUPDATED_FIELD_NUMBER = 18;
    private long dateUpdated_ = 0L;
    /**
     * <code>optional int64 dateUpdated = 18;</code>
     * @return Whether the dateUpdated field is set.
     */
    @Override
    public boolean hasDateUpdated() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional int64 dateUpdated = 18;</code>
     * @return The dateUpdated.
     */
    @Override
    public long getDateUpdated() {
      return dateUpdated_;
    }

    public static final int ISSUPPORT_FIELD_NUMBER = 19;
    private boolean isSupport_ = false;
    /**
     * <code>optional bool isSupport = 19;</code>
     * @return Whether the isSupport field is set.
     */
    @Override
    public boolean hasIsSupport() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional bool isSupport = 19;</code>
     * @return The isSupport.
     */
    @Override
    public boolean getIsSupport() {
      return isSupport_;
    }

    private int bitField0_;

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!extensionsAreInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      com.google.protobuf.GeneratedMessage
        .ExtendableMessage.ExtensionSerializer
          extensionWriter = newExtensionSerializer();
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessage.writeString(output, 1, serverId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessage.writeString(output, 2, name_);
      }
      for (int i = 0; i < addresses_.size(); i++) {
        GeneratedMessage.writeString(output, 3, addresses_.getRaw(i));
      }
      for (int i = 0; i < macAddresses_.size(); i++) {
        GeneratedMessage.writeString(output, 4, macAddresses_.getRaw(i));
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeMessage(5, getConnectionInfo());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        GeneratedMessage.writeString(output, 6, osName_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeEnum(7, osVersion_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        GeneratedMessage.writeString(output, 8, modelId_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        GeneratedMessage.writeString(output, 9, iconCacheUrl_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeBool(10, isOnline_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeInt64(11, dateAdded_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        GeneratedMessage.writeString(output, 12, registrationId_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeMessage(14, getAgentVersion());
      }
      for (int i = 0; i < supportedFeatures_.size(); i++) {
        output.writeInt32(15, supportedFeatures_.getInt(i));
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeBool(16, isAgentCompatible_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeBool(17, isInUse_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeInt64(18, dateUpdated_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeBool(19, isSupport_);
      }
      extensionWriter.writeUntil(536870912, output);
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessage.computeStringSize(1, serverId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessage.computeStringSize(2, name_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < addresses_.size(); i++) {
          dataSize += computeStringSizeNoTag(addresses_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getAddressesList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < macAddresses_.size(); i++) {
          dataSize += computeStringSizeNoTag(macAddresses_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getMacAddressesList().size();
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream.computeMessageSize(5, getConnectionInfo());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += GeneratedMessage.computeStringSize(6, osName_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream.computeEnumSize(7, osVersion_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += GeneratedMessage.computeStringSize(8, modelId_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += GeneratedMessage.computeStringSize(9, iconCacheUrl_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream.computeBoolSize(10, isOnline_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream.computeInt64Size(11, dateAdded_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += GeneratedMessage.computeStringSize(12, registrationId_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += CodedOutputStream.computeMessageSize(14, getAgentVersion());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < supportedFeatures_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(supportedFeatures_.getInt(i));
        }
        size += dataSize;
        size += 1 * getSupportedFeaturesList().size();
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += CodedOutputStream.computeBoolSize(16, isAgentCompatible_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += CodedOutputStream.computeBoolSize(17, isInUse_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += CodedOutputStream.computeInt64Size(18, dateUpdated_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += CodedOutputStream.computeBoolSize(19, isSupport_);
      }
      size += extensionsSerializedSize();
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Server_proto.Server)) {
        return super.equals(obj);
      }
      Server_proto.Server other = (Server_proto.Server) obj;

      if (hasServerId() != other.hasServerId()) return false;
      if (hasServerId()) {
        if (!getServerId()
            .equals(other.getServerId())) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
            .equals(other.getName())) return false;
      }
      if (!getAddressesList()
          .equals(other.getAddressesList())) return false;
      if (!getMacAddressesList()
          .equals(other.getMacAddressesList())) return false;
      if (hasConnectionInfo() != other.hasConnectionInfo()) return false;
      if (hasConnectionInfo()) {
        if (!getConnectionInfo()
            .equals(other.getConnectionInfo())) return false;
      }
      if (hasOsName() != other.hasOsName()) return false;
      if (hasOsName()) {
        if (!getOsName()
            .equals(other.getOsName())) return false;
      }
      if (hasOsVersion() != other.hasOsVersion()) return false;
      if (hasOsVersion()) {
        if (osVersion_ != other.osVersion_) return false;
      }
      if (hasModelId() != other.hasModelId()) return false;
      if (hasModelId()) {
        if (!getModelId()
            .equals(other.getModelId())) return false;
      }
      if (hasIconCacheUrl() != other.hasIconCacheUrl()) return false;
      if (hasIconCacheUrl()) {
        if (!getIconCacheUrl()
            .equals(other.getIconCacheUrl())) return false;
      }
      if (hasIsOnline() != other.hasIsOnline()) return false;
      if (hasIsOnline()) {
        if (getIsOnline()
            != other.getIsOnline()) return false;
      }
      if (hasDateAdded() != other.hasDateAdded()) return false;
      if (hasDateAdded()) {
        if (getDateAdded()
            != other.getDateAdded()) return false;
      }
      if (hasRegistrationId() != other.hasRegistrationId()) return false;
      if (hasRegistrationId()) {
        if (!getRegistrationId()
            .equals(other.getRegistrationId())) return false;
      }
      if (hasAgentVersion() != other.hasAgentVersion()) return false;
      if (hasAgentVersion()) {
        if (!getAgentVersion()
            .equals(other.getAgentVersion())) return false;
      }
      if (!getSupportedFeaturesList()
          .equals(other.getSupportedFeaturesList())) return false;
      if (hasIsAgentCompatible() != other.hasIsAgentCompatible()) return false;
      if (hasIsAgentCompatible()) {
        if (getIsAgentCompatible()
            != other.getIsAgentCompatible()) return false;
      }
      if (hasIsInUse() != other.hasIsInUse()) return false;
      if (hasIsInUse()) {
        if (getIsInUse()
            != other.getIsInUse()) return false;
      }
      if (hasDateUpdated() != other.hasDateUpdated()) return false;
      if (hasDateUpdated()) {
        if (getDateUpdated()
            != other.getDateUpdated()) return false;
      }
      if (hasIsSupport() != other.hasIsSupport()) return false;
      if (hasIsSupport()) {
        if (getIsSupport()
            != other.getIsSupport()) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      if (!getExtensionFields().equals(other.getExtensionFields()))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasServerId()) {
        hash = (37 * hash) + SERVERID_FIELD_NUMBER;
        hash = (53 * hash) + getServerId().hashCode();
      }
      if (hasName()) {
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
      }
      if (getAddressesCount() > 0) {
        hash = (37 * hash) + ADDRESSES_FIELD_NUMBER;
        hash = (53 * hash) + getAddressesList().hashCode();
      }
      if (getMacAddressesCount() > 0) {
        hash = (37 * hash) + MACADDRESSES_FIELD_NUMBER;
        hash = (53 * hash) + getMacAddressesList().hashCode();
      }
      if (hasConnectionInfo()) {
        hash = (37 * hash) + CONNECTIONINFO_FIELD_NUMBER;
        hash = (53 * hash) + getConnectionInfo().hashCode();
      }
      if (hasOsName()) {
        hash = (37 * hash) + OSNAME_FIELD_NUMBER;
        hash = (53 * hash) + getOsName().hashCode();
      }
      if (hasOsVersion()) {
        hash = (37 * hash) + OSVERSION_FIELD_NUMBER;
        hash = (53 * hash) + osVersion_;
      }
      if (hasModelId()) {
        hash = (37 * hash) + MODELID_FIELD_NUMBER;
        hash = (53 * hash) + getModelId().hashCode();
      }
      if (hasIconCacheUrl()) {
        hash = (37 * hash) + ICONCACHEURL_FIELD_NUMBER;
        hash = (53 * hash) + getIconCacheUrl().hashCode();
      }
      if (hasIsOnline()) {
        hash = (37 * hash) + ISONLINE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getIsOnline());
      }
      if (hasDateAdded()) {
        hash = (37 * hash) + DATEADDED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getDateAdded());
      }
      if (hasRegistrationId()) {
        hash = (37 * hash) + REGISTRATIONID_FIELD_NUMBER;
        hash = (53 * hash) + getRegistrationId().hashCode();
      }
      if (hasAgentVersion()) {
        hash = (37 * hash) + AGENTVERSION_FIELD_NUMBER;
        hash = (53 * hash) + getAgentVersion().hashCode();
      }
      if (getSupportedFeaturesCount() > 0) {
        hash = (37 * hash) + SUPPORTEDFEATURES_FIELD_NUMBER;
        hash = (53 * hash) + getSupportedFeaturesList().hashCode();
      }
      if (hasIsAgentCompatible()) {
        hash = (37 * hash) + ISAGENTCOMPATIBLE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getIsAgentCompatible());
      }
      if (hasIsInUse()) {
        hash = (37 * hash) + ISINUSE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getIsInUse());
      }
      if (hasDateUpdated()) {
        hash = (37 * hash) + DATEUPDATED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getDateUpdated());
      }
      if (hasIsSupport()) {
        hash = (37 * hash) + ISSUPPORT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getIsSupport());
      }
      hash = hashFields(hash, getExtensionFields());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Server_proto.Server parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Server_proto.Server parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Server_proto.Server parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Server_proto.Server parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Server_proto.Server parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Server_proto.Server parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Server_proto.Server parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static Server_proto.Server parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Server_proto.Server parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static Server_proto.Server parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Server_proto.Server parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static Server_proto.Server parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Server_proto.Server prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.Server}
     */
    public static final class Builder extends
        GeneratedMessage.ExtendableBuilder<
          Server, Builder> implements
        ServerOrBuilder {

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Server_proto.internal_static_RemoteClient_Server_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Server_proto.internal_static_RemoteClient_Server_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Server_proto.Server.class, Builder.class);
      }

      // Construct using Server_proto.Server.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          internalGetConnectionInfoFieldBuilder();
          internalGetAgentVersionFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        serverId_ = "";
        name_ = "";
        addresses_ = LazyStringArrayList.emptyList();
        macAddresses_ = LazyStringArrayList.emptyList();
        connectionInfo_ = null;
        if (connectionInfoBuilder_ != null) {
          connectionInfoBuilder_.dispose();
          connectionInfoBuilder_ = null;
        }
        osName_ = "";
        osVersion_ = 7;
        modelId_ = "";
        iconCacheUrl_ = "";
        isOnline_ = false;
        dateAdded_ = 0L;
        registrationId_ = "";
        agentVersion_ = null;
        if (agentVersionBuilder_ != null) {
          agentVersionBuilder_.dispose();
          agentVersionBuilder_ = null;
        }
        supportedFeatures_ = emptyIntList();
        isAgentCompatible_ = false;
        isInUse_ = false;
        dateUpdated_ = 0L;
        isSupport_ = false;
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Server_proto.internal_static_RemoteClient_Server_descriptor;
      }

      @Override
      public Server_proto.Server getDefaultInstanceForType() {
        return Server_proto.Server.getDefaultInstance();
      }

      @Override
      public Server_proto.Server build() {
        Server_proto.Server result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Server_proto.Server buildPartial() {
        Server_proto.Server result = new Server_proto.Server(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(Server_proto.Server result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.serverId_ = serverId_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.name_ = name_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          addresses_.makeImmutable();
          result.addresses_ = addresses_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          macAddresses_.makeImmutable();
          result.macAddresses_ = macAddresses_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.connectionInfo_ = connectionInfoBuilder_ == null
              ? connectionInfo_
              : connectionInfoBuilder_.build();
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.osName_ = osName_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.osVersion_ = osVersion_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.modelId_ = modelId_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.iconCacheUrl_ = iconCacheUrl_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.isOnline_ = isOnline_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.dateAdded_ = dateAdded_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.registrationId_ = registrationId_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.agentVersion_ = agentVersionBuilder_ == null
              ? agentVersion_
              : agentVersionBuilder_.build();
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          supportedFeatures_.makeImmutable();
          result.supportedFeatures_ = supportedFeatures_;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.isAgentCompatible_ = isAgentCompatible_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.isInUse_ = isInUse_;
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.dateUpdated_ = dateUpdated_;
          to_bitField0_ |= 0x00002000;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          result.isSupport_ = isSupport_;
          to_bitField0_ |= 0x00004000;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Server_proto.Server) {
          return mergeFrom((Server_proto.Server)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Server_proto.Server other) {
        if (other == Server_proto.Server.getDefaultInstance()) return this;
        if (other.hasServerId()) {
          serverId_ = other.serverId_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (other.hasName()) {
          name_ = other.name_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (!other.addresses_.isEmpty()) {
          if (addresses_.isEmpty()) {
            addresses_ = other.addresses_;
            bitField0_ |= 0x00000004;
          } else {
            ensureAddressesIsMutable();
            addresses_.addAll(other.addresses_);
          }
          onChanged();
        }
        if (!other.macAddresses_.isEmpty()) {
          if (macAddresses_.isEmpty()) {
            macAddresses_ = other.macAddresses_;
            bitField0_ |= 0x00000008;
          } else {
            ensureMacAddressesIsMutable();
            macAddresses_.addAll(other.macAddresses_);
          }
          onChanged();
        }
        if (other.hasConnectionInfo()) {
          mergeConnectionInfo(other.getConnectionInfo());
        }
        if (other.hasOsName()) {
          osName_ = other.osName_;
          bitField0_ |= 0x00000020;
          onChanged();
        }
        if (other.hasOsVersion()) {
          setOsVersion(other.getOsVersion());
        }
        if (other.hasModelId()) {
          modelId_ = other.modelId_;
          bitField0_ |= 0x00000080;
          onChanged();
        }
        if (other.hasIconCacheUrl()) {
          iconCacheUrl_ = other.iconCacheUrl_;
          bitField0_ |= 0x00000100;
          onChanged();
        }
        if (other.hasIsOnline()) {
          setIsOnline(other.getIsOnline());
        }
        if (other.hasDateAdded()) {
          setDateAdded(other.getDateAdded());
        }
        if (other.hasRegistrationId()) {
          registrationId_ = other.registrationId_;
          bitField0_ |= 0x00000800;
          onChanged();
        }
        if (other.hasAgentVersion()) {
          mergeAgentVersion(other.getAgentVersion());
        }
        if (!other.supportedFeatures_.isEmpty()) {
          if (supportedFeatures_.isEmpty()) {
            supportedFeatures_ = other.supportedFeatures_;
            supportedFeatures_.makeImmutable();
            bitField0_ |= 0x00002000;
          } else {
            ensureSupportedFeaturesIsMutable();
            supportedFeatures_.addAll(other.supportedFeatures_);
          }
          onChanged();
        }
        if (other.hasIsAgentCompatible()) {
          setIsAgentCompatible(other.getIsAgentCompatible());
        }
        if (other.hasIsInUse()) {
          setIsInUse(other.getIsInUse());
        }
        if (other.hasDateUpdated()) {
          setDateUpdated(other.getDateUpdated());
        }
        if (other.hasIsSupport()) {
          setIsSupport(other.getIsSupport());
        }
        this.mergeExtensionFields(other);
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!extensionsAreInitialized()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                serverId_ = input.readBytes();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 18: {
                name_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 26: {
                com.google.protobuf.ByteString bs =
                    input.readBytes();
                ensureAddressesIsMutable();
                addresses_.add(bs);
                break;
              } // case 26
              case 34: {
                com.google.protobuf.ByteString bs =
                    input.readBytes();
                ensureMacAddressesIsMutable();
                macAddresses_.add(bs);
                break;
              } // case 34
              case 42: {
                input.readMessage(
                    internalGetConnectionInfoFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000010;
                break;
              } // case 42
              case 50: {
                osName_ = input.readBytes();
                bitField0_ |= 0x00000020;
                break;
              } // case 50
              case 56: {
                int tmpRaw = input.readEnum();
                Server_proto.Server.OsType tmpValue =
                    Server_proto.Server.OsType.forNumber(tmpRaw);
                if (tmpValue == null) {
                  mergeUnknownVarintField(7, tmpRaw);
                } else {
                  osVersion_ = tmpRaw;
                  bitField0_ |= 0x00000040;
                }
                break;
              } // case 56
              case 66: {
                modelId_ = input.readBytes();
                bitField0_ |= 0x00000080;
                break;
              } // case 66
              case 74: {
                iconCacheUrl_ = input.readBytes();
                bitField0_ |= 0x00000100;
                break;
              } // case 74
              case 80: {
                isOnline_ = input.readBool();
                bitField0_ |= 0x00000200;
                break;
              } // case 80
              case 88: {
                dateAdded_ = input.readInt64();
                bitField0_ |= 0x00000400;
                break;
              } // case 88
              case 98: {
                registrationId_ = input.readBytes();
                bitField0_ |= 0x00000800;
                break;
              } // case 98
              case 114: {
                input.readMessage(
                    internalGetAgentVersionFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00001000;
                break;
              } // case 114
              case 120: {
                int v = input.readInt32();
                ensureSupportedFeaturesIsMutable();
                supportedFeatures_.addInt(v);
                break;
              } // case 120
              case 122: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                ensureSupportedFeaturesIsMutable();
                while (input.getBytesUntilLimit() > 0) {
                  supportedFeatures_.addInt(input.readInt32());
                }
                input.popLimit(limit);
                break;
              } // case 122
              case 128: {
                isAgentCompatible_ = input.readBool();
                bitField0_ |= 0x00004000;
                break;
              } // case 128
              case 136: {
                isInUse_ = input.readBool();
                bitField0_ |= 0x00008000;
                break;
              } // case 136
              case 144: {
                dateUpdated_ = input.readInt64();
                bitField0_ |= 0x00010000;
                break;
              } // case 144
              case 152: {
                isSupport_ = input.readBool();
                bitField0_ |= 0x00020000;
                break;
              } // case 152
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private Object serverId_ = "";
      /**
       * <code>optional string serverId = 1;</code>
       * @return Whether the serverId field is set.
       */
      public boolean hasServerId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string serverId = 1;</code>
       * @return The serverId.
       */
      public String getServerId() {
        Object ref = serverId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serverId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string serverId = 1;</code>
       * @return The bytes for serverId.
       */
      public com.google.protobuf.ByteString
          getServerIdBytes() {
        Object ref = serverId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          serverId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string serverId = 1;</code>
       * @param value The serverId to set.
       * @return This builder for chaining.
       */
      public Builder setServerId(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        serverId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional string serverId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearServerId() {
        serverId_ = getDefaultInstance().getServerId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>optional string serverId = 1;</code>
       * @param value The bytes for serverId to set.
       * @return This builder for chaining.
       */
      public Builder setServerIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        serverId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private Object name_ = "";
      /**
       * <code>optional string name = 2;</code>
       * @return Whether the name field is set.
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional string name = 2;</code>
       * @return The name.
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string name = 2;</code>
       * @return The bytes for name.
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        name_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        name_ = getDefaultInstance().getName();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        name_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      private com.google.protobuf.LazyStringArrayList addresses_ =
          LazyStringArrayList.emptyList();
      private void ensureAddressesIsMutable() {
        if (!addresses_.isModifiable()) {
          addresses_ = new LazyStringArrayList(addresses_);
        }
        bitField0_ |= 0x00000004;
      }
      /**
       * <code>repeated string addresses = 3;</code>
       * @return A list containing the addresses.
       */
      public com.google.protobuf.ProtocolStringList
          getAddressesList() {
        addresses_.makeImmutable();
        return addresses_;
      }
      /**
       * <code>repeated string addresses = 3;</code>
       * @return The count of addresses.
       */
      public int getAddressesCount() {
        return addresses_.size();
      }
      /**
       * <code>repeated string addresses = 3;</code>
       * @param index The index of the element to return.
       * @return The addresses at the given index.
       */
      public String getAddresses(int index) {
        return addresses_.get(index);
      }
      /**
       * <code>repeated string addresses = 3;</code>
       * @param index The index of the value to return.
       * @return The bytes of the addresses at the given index.
       */
      public com.google.protobuf.ByteString
          getAddressesBytes(int index) {
        return addresses_.getByteString(index);
      }
      /**
       * <code>repeated string addresses = 3;</code>
       * @param index The index to set the value at.
       * @param value The addresses to set.
       * @return This builder for chaining.
       */
      public Builder setAddresses(
          int index, String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureAddressesIsMutable();
        addresses_.set(index, value);
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string addresses = 3;</code>
       * @param value The addresses to add.
       * @return This builder for chaining.
       */
      public Builder addAddresses(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureAddressesIsMutable();
        addresses_.add(value);
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string addresses = 3;</code>
       * @param values The addresses to add.
       * @return This builder for chaining.
       */
      public Builder addAllAddresses(
          Iterable<String> values) {
        ensureAddressesIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, addresses_);
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string addresses = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearAddresses() {
        addresses_ =
          LazyStringArrayList.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string addresses = 3;</code>
       * @param value The bytes of the addresses to add.
       * @return This builder for chaining.
       */
      public Builder addAddressesBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        ensureAddressesIsMutable();
        addresses_.add(value);
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      private com.google.protobuf.LazyStringArrayList macAddresses_ =
          LazyStringArrayList.emptyList();
      private void ensureMacAddressesIsMutable() {
        if (!macAddresses_.isModifiable()) {
          macAddresses_ = new LazyStringArrayList(macAddresses_);
        }
        bitField0_ |= 0x00000008;
      }
      /**
       * <code>repeated string macAddresses = 4;</code>
       * @return A list containing the macAddresses.
       */
      public com.google.protobuf.ProtocolStringList
          getMacAddressesList() {
        macAddresses_.makeImmutable();
        return macAddresses_;
      }
      /**
       * <code>repeated string macAddresses = 4;</code>
       * @return The count of macAddresses.
       */
      public int getMacAddressesCount() {
        return macAddresses_.size();
      }
      /**
       * <code>repeated string macAddresses = 4;</code>
       * @param index The index of the element to return.
       * @return The macAddresses at the given index.
       */
      public String getMacAddresses(int index) {
        return macAddresses_.get(index);
      }
      /**
       * <code>repeated string macAddresses = 4;</code>
       * @param index The index of the value to return.
       * @return The bytes of the macAddresses at the given index.
       */
      public com.google.protobuf.ByteString
          getMacAddressesBytes(int index) {
        return macAddresses_.getByteString(index);
      }
      /**
       * <code>repeated string macAddresses = 4;</code>
       * @param index The index to set the value at.
       * @param value The macAddresses to set.
       * @return This builder for chaining.
       */
      public Builder setMacAddresses(
          int index, String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureMacAddressesIsMutable();
        macAddresses_.set(index, value);
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string macAddresses = 4;</code>
       * @param value The macAddresses to add.
       * @return This builder for chaining.
       */
      public Builder addMacAddresses(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureMacAddressesIsMutable();
        macAddresses_.add(value);
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string macAddresses = 4;</code>
       * @param values The macAddresses to add.
       * @return This builder for chaining.
       */
      public Builder addAllMacAddresses(
          Iterable<String> values) {
        ensureMacAddressesIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, macAddresses_);
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string macAddresses = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearMacAddresses() {
        macAddresses_ =
          LazyStringArrayList.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string macAddresses = 4;</code>
       * @param value The bytes of the macAddresses to add.
       * @return This builder for chaining.
       */
      public Builder addMacAddressesBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        ensureMacAddressesIsMutable();
        macAddresses_.add(value);
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }

      private Server_proto.Server.ConnectionInfo connectionInfo_;
      private SingleFieldBuilder<
          Server_proto.Server.ConnectionInfo, Server_proto.Server.ConnectionInfo.Builder, Server_proto.Server.ConnectionInfoOrBuilder> connectionInfoBuilder_;
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo connectionInfo = 5;</code>
       * @return Whether the connectionInfo field is set.
       */
      public boolean hasConnectionInfo() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo connectionInfo = 5;</code>
       * @return The connectionInfo.
       */
      public Server_proto.Server.ConnectionInfo getConnectionInfo() {
        if (connectionInfoBuilder_ == null) {
          return connectionInfo_ == null ? Server_proto.Server.ConnectionInfo.getDefaultInstance() : connectionInfo_;
        } else {
          return connectionInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo connectionInfo = 5;</code>
       */
      public Builder setConnectionInfo(Server_proto.Server.ConnectionInfo value) {
        if (connectionInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          connectionInfo_ = value;
        } else {
          connectionInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo connectionInfo = 5;</code>
       */
      public Builder setConnectionInfo(
          Server_proto.Server.ConnectionInfo.Builder builderForValue) {
        if (connectionInfoBuilder_ == null) {
          connectionInfo_ = builderForValue.build();
        } else {
          connectionInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo connectionInfo = 5;</code>
       */
      public Builder mergeConnectionInfo(Server_proto.Server.ConnectionInfo value) {
        if (connectionInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000010) != 0) &&
            connectionInfo_ != null &&
            connectionInfo_ != Server_proto.Server.ConnectionInfo.getDefaultInstance()) {
            getConnectionInfoBuilder().mergeFrom(value);
          } else {
            connectionInfo_ = value;
          }
        } else {
          connectionInfoBuilder_.mergeFrom(value);
        }
        if (connectionInfo_ != null) {
          bitField0_ |= 0x00000010;
          onChanged();
        }
        return this;
      }
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo connectionInfo = 5;</code>
       */
      public Builder clearConnectionInfo() {
        bitField0_ = (bitField0_ & ~0x00000010);
        connectionInfo_ = null;
        if (connectionInfoBuilder_ != null) {
          connectionInfoBuilder_.dispose();
          connectionInfoBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo connectionInfo = 5;</code>
       */
      public Server_proto.Server.ConnectionInfo.Builder getConnectionInfoBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return internalGetConnectionInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo connectionInfo = 5;</code>
       */
      public Server_proto.Server.ConnectionInfoOrBuilder getConnectionInfoOrBuilder() {
        if (connectionInfoBuilder_ != null) {
          return connectionInfoBuilder_.getMessageOrBuilder();
        } else {
          return connectionInfo_ == null ?
              Server_proto.Server.ConnectionInfo.getDefaultInstance() : connectionInfo_;
        }
      }
      /**
       * <code>optional .RemoteClient.Server.ConnectionInfo connectionInfo = 5;</code>
       */
      private SingleFieldBuilder<
          Server_proto.Server.ConnectionInfo, Server_proto.Server.ConnectionInfo.Builder, Server_proto.Server.ConnectionInfoOrBuilder>
          internalGetConnectionInfoFieldBuilder() {
        if (connectionInfoBuilder_ == null) {
          connectionInfoBuilder_ = new SingleFieldBuilder<>(
              getConnectionInfo(),
              getParentForChildren(),
              isClean());
          connectionInfo_ = null;
        }
        return connectionInfoBuilder_;
      }

      private Object osName_ = "";
      /**
       * <code>optional string osName = 6;</code>
       * @return Whether the osName field is set.
       */
      public boolean hasOsName() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional string osName = 6;</code>
       * @return The osName.
       */
      public String getOsName() {
        Object ref = osName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            osName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string osName = 6;</code>
       * @return The bytes for osName.
       */
      public com.google.protobuf.ByteString
          getOsNameBytes() {
        Object ref = osName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          osName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string osName = 6;</code>
       * @param value The osName to set.
       * @return This builder for chaining.
       */
      public Builder setOsName(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        osName_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <code>optional string osName = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearOsName() {
        osName_ = getDefaultInstance().getOsName();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      /**
       * <code>optional string osName = 6;</code>
       * @param value The bytes for osName to set.
       * @return This builder for chaining.
       */
      public Builder setOsNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        osName_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }

      private int osVersion_ = 7;
      /**
       * <code>optional .RemoteClient.Server.OsType osVersion = 7;</code>
       * @return Whether the osVersion field is set.
       */
      @Override public boolean hasOsVersion() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional .RemoteClient.Server.OsType osVersion = 7;</code>
       * @return The osVersion.
       */
      @Override
      public OsType getOsVersion() {
        OsType result = OsType.forNumber(osVersion_);
        return result == null ? OsType.MacOs : result;
      }
      /**
       * <code>optional .RemoteClient.Server.OsType osVersion = 7;</code>
       * @param value The osVersion to set.
       * @return This builder for chaining.
       */
      public Builder setOsVersion(OsType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        osVersion_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.Server.OsType osVersion = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearOsVersion() {
        bitField0_ = (bitField0_ & ~0x00000040);
        osVersion_ = 7;
        onChanged();
        return this;
      }

      private Object modelId_ = "";
      /**
       * <code>optional string modelId = 8;</code>
       * @return Whether the modelId field is set.
       */
      public boolean hasModelId() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional string modelId = 8;</code>
       * @return The modelId.
       */
      public String getModelId() {
        Object ref = modelId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            modelId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string modelId = 8;</code>
       * @return The bytes for modelId.
       */
      public com.google.protobuf.ByteString
          getModelIdBytes() {
        Object ref = modelId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          modelId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string modelId = 8;</code>
       * @param value The modelId to set.
       * @return This builder for chaining.
       */
      public Builder setModelId(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        modelId_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * <code>optional string modelId = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearModelId() {
        modelId_ = getDefaultInstance().getModelId();
        bitField0_ = (bitField0_ & ~0x00000080);
        onChanged();
        return this;
      }
      /**
       * <code>optional string modelId = 8;</code>
       * @param value The bytes for modelId to set.
       * @return This builder for chaining.
       */
      public Builder setModelIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        modelId_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }

      private Object iconCacheUrl_ = "";
      /**
       * <code>optional string iconCacheUrl = 9;</code>
       * @return Whether the iconCacheUrl field is set.
       */
      public boolean hasIconCacheUrl() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>optional string iconCacheUrl = 9;</code>
       * @return The iconCacheUrl.
       */
      public String getIconCacheUrl() {
        Object ref = iconCacheUrl_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            iconCacheUrl_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string iconCacheUrl = 9;</code>
       * @return The bytes for iconCacheUrl.
       */
      public com.google.protobuf.ByteString
          getIconCacheUrlBytes() {
        Object ref = iconCacheUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          iconCacheUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string iconCacheUrl = 9;</code>
       * @param value The iconCacheUrl to set.
       * @return This builder for chaining.
       */
      public Builder setIconCacheUrl(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        iconCacheUrl_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }
      /**
       * <code>optional string iconCacheUrl = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearIconCacheUrl() {
        iconCacheUrl_ = getDefaultInstance().getIconCacheUrl();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }
      /**
       * <code>optional string iconCacheUrl = 9;</code>
       * @param value The bytes for iconCacheUrl to set.
       * @return This builder for chaining.
       */
      public Builder setIconCacheUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        iconCacheUrl_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }

      private boolean isOnline_ ;
      /**
       * <code>optional bool isOnline = 10;</code>
       * @return Whether the isOnline field is set.
       */
      @Override
      public boolean hasIsOnline() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>optional bool isOnline = 10;</code>
       * @return The isOnline.
       */
      @Override
      public boolean getIsOnline() {
        return isOnline_;
      }
      /**
       * <code>optional bool isOnline = 10;</code>
       * @param value The isOnline to set.
       * @return This builder for chaining.
       */
      public Builder setIsOnline(boolean value) {

        isOnline_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isOnline = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsOnline() {
        bitField0_ = (bitField0_ & ~0x00000200);
        isOnline_ = false;
        onChanged();
        return this;
      }

      private long dateAdded_ ;
      /**
       * <code>optional int64 dateAdded = 11;</code>
       * @return Whether the dateAdded field is set.
       */
      @Override
      public boolean hasDateAdded() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>optional int64 dateAdded = 11;</code>
       * @return The dateAdded.
       */
      @Override
      public long getDateAdded() {
        return dateAdded_;
      }
      /**
       * <code>optional int64 dateAdded = 11;</code>
       * @param value The dateAdded to set.
       * @return This builder for chaining.
       */
      public Builder setDateAdded(long value) {

        dateAdded_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 dateAdded = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearDateAdded() {
        bitField0_ = (bitField0_ & ~0x00000400);
        dateAdded_ = 0L;
        onChanged();
        return this;
      }

      private Object registrationId_ = "";
      /**
       * <code>optional string registrationId = 12;</code>
       * @return Whether the registrationId field is set.
       */
      public boolean hasRegistrationId() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>optional string registrationId = 12;</code>
       * @return The registrationId.
       */
      public String getRegistrationId() {
        Object ref = registrationId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            registrationId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string registrationId = 12;</code>
       * @return The bytes for registrationId.
       */
      public com.google.protobuf.ByteString
          getRegistrationIdBytes() {
        Object ref = registrationId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          registrationId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string registrationId = 12;</code>
       * @param value The registrationId to set.
       * @return This builder for chaining.
       */
      public Builder setRegistrationId(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        registrationId_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }
      /**
       * <code>optional string registrationId = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearRegistrationId() {
        registrationId_ = getDefaultInstance().getRegistrationId();
        bitField0_ = (bitField0_ & ~0x00000800);
        onChanged();
        return this;
      }
      /**
       * <code>optional string registrationId = 12;</code>
       * @param value The bytes for registrationId to set.
       * @return This builder for chaining.
       */
      public Builder setRegistrationIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        registrationId_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }

      private Version_proto.Version agentVersion_;
      private SingleFieldBuilder<
          Version_proto.Version, Version_proto.Version.Builder, Version_proto.VersionOrBuilder> agentVersionBuilder_;
      /**
       * <code>optional .RemoteClient.Version agentVersion = 14;</code>
       * @return Whether the agentVersion field is set.
       */
      public boolean hasAgentVersion() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
       * <code>optional .RemoteClient.Version agentVersion = 14;</code>
       * @return The agentVersion.
       */
      public Version_proto.Version getAgentVersion() {
        if (agentVersionBuilder_ == null) {
          return agentVersion_ == null ? Version_proto.Version.getDefaultInstance() : agentVersion_;
        } else {
          return agentVersionBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .RemoteClient.Version agentVersion = 14;</code>
       */
      public Builder setAgentVersion(Version_proto.Version value) {
        if (agentVersionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          agentVersion_ = value;
        } else {
          agentVersionBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.Version agentVersion = 14;</code>
       */
      public Builder setAgentVersion(
          Version_proto.Version.Builder builderForValue) {
        if (agentVersionBuilder_ == null) {
          agentVersion_ = builderForValue.build();
        } else {
          agentVersionBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.Version agentVersion = 14;</code>
       */
      public Builder mergeAgentVersion(Version_proto.Version value) {
        if (agentVersionBuilder_ == null) {
          if (((bitField0_ & 0x00001000) != 0) &&
            agentVersion_ != null &&
            agentVersion_ != Version_proto.Version.getDefaultInstance()) {
            getAgentVersionBuilder().mergeFrom(value);
          } else {
            agentVersion_ = value;
          }
        } else {
          agentVersionBuilder_.mergeFrom(value);
        }
        if (agentVersion_ != null) {
          bitField0_ |= 0x00001000;
          onChanged();
        }
        return this;
      }
      /**
       * <code>optional .RemoteClient.Version agentVersion = 14;</code>
       */
      public Builder clearAgentVersion() {
        bitField0_ = (bitField0_ & ~0x00001000);
        agentVersion_ = null;
        if (agentVersionBuilder_ != null) {
          agentVersionBuilder_.dispose();
          agentVersionBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.Version agentVersion = 14;</code>
       */
      public Version_proto.Version.Builder getAgentVersionBuilder() {
        bitField0_ |= 0x00001000;
        onChanged();
        return internalGetAgentVersionFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .RemoteClient.Version agentVersion = 14;</code>
       */
      public Version_proto.VersionOrBuilder getAgentVersionOrBuilder() {
        if (agentVersionBuilder_ != null) {
          return agentVersionBuilder_.getMessageOrBuilder();
        } else {
          return agentVersion_ == null ?
              Version_proto.Version.getDefaultInstance() : agentVersion_;
        }
      }
      /**
       * <code>optional .RemoteClient.Version agentVersion = 14;</code>
       */
      private SingleFieldBuilder<
          Version_proto.Version, Version_proto.Version.Builder, Version_proto.VersionOrBuilder>
          internalGetAgentVersionFieldBuilder() {
        if (agentVersionBuilder_ == null) {
          agentVersionBuilder_ = new SingleFieldBuilder<>(
              getAgentVersion(),
              getParentForChildren(),
              isClean());
          agentVersion_ = null;
        }
        return agentVersionBuilder_;
      }

      private com.google.protobuf.Internal.IntList supportedFeatures_ = emptyIntList();
      private void ensureSupportedFeaturesIsMutable() {
        if (!supportedFeatures_.isModifiable()) {
          supportedFeatures_ = makeMutableCopy(supportedFeatures_);
        }
        bitField0_ |= 0x00002000;
      }
      /**
       * <code>repeated int32 supportedFeatures = 15;</code>
       * @return A list containing the supportedFeatures.
       */
      public java.util.List<Integer>
          getSupportedFeaturesList() {
        supportedFeatures_.makeImmutable();
        return supportedFeatures_;
      }
      /**
       * <code>repeated int32 supportedFeatures = 15;</code>
       * @return The count of supportedFeatures.
       */
      public int getSupportedFeaturesCount() {
        return supportedFeatures_.size();
      }
      /**
       * <code>repeated int32 supportedFeatures = 15;</code>
       * @param index The index of the element to return.
       * @return The supportedFeatures at the given index.
       */
      public int getSupportedFeatures(int index) {
        return supportedFeatures_.getInt(index);
      }
      /**
       * <code>repeated int32 supportedFeatures = 15;</code>
       * @param index The index to set the value at.
       * @param value The supportedFeatures to set.
       * @return This builder for chaining.
       */
      public Builder setSupportedFeatures(
          int index, int value) {

        ensureSupportedFeaturesIsMutable();
        supportedFeatures_.setInt(index, value);
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 supportedFeatures = 15;</code>
       * @param value The supportedFeatures to add.
       * @return This builder for chaining.
       */
      public Builder addSupportedFeatures(int value) {

        ensureSupportedFeaturesIsMutable();
        supportedFeatures_.addInt(value);
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 supportedFeatures = 15;</code>
       * @param values The supportedFeatures to add.
       * @return This builder for chaining.
       */
      public Builder addAllSupportedFeatures(
          Iterable<? extends Integer> values) {
        ensureSupportedFeaturesIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, supportedFeatures_);
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 supportedFeatures = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearSupportedFeatures() {
        supportedFeatures_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00002000);
        onChanged();
        return this;
      }

      private boolean isAgentCompatible_ ;
      /**
       * <code>optional bool isAgentCompatible = 16;</code>
       * @return Whether the isAgentCompatible field is set.
       */
      @Override
      public boolean hasIsAgentCompatible() {
        return ((bitField0_ & 0x00004000) != 0);
      }
      /**
       * <code>optional bool isAgentCompatible = 16;</code>
       * @return The isAgentCompatible.
       */
      @Override
      public boolean getIsAgentCompatible() {
        return isAgentCompatible_;
      }
      /**
       * <code>optional bool isAgentCompatible = 16;</code>
       * @param value The isAgentCompatible to set.
       * @return This builder for chaining.
       */
      public Builder setIsAgentCompatible(boolean value) {

        isAgentCompatible_ = value;
        bitField0_ |= 0x00004000;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isAgentCompatible = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsAgentCompatible() {
        bitField0_ = (bitField0_ & ~0x00004000);
        isAgentCompatible_ = false;
        onChanged();
        return this;
      }

      private boolean isInUse_ ;
      /**
       * <code>optional bool isInUse = 17;</code>
       * @return Whether the isInUse field is set.
       */
      @Override
      public boolean hasIsInUse() {
        return ((bitField0_ & 0x00008000) != 0);
      }
      /**
       * <code>optional bool isInUse = 17;</code>
       * @return The isInUse.
       */
      @Override
      public boolean getIsInUse() {
        return isInUse_;
      }
      /**
       * <code>optional bool isInUse = 17;</code>
       * @param value The isInUse to set.
       * @return This builder for chaining.
       */
      public Builder setIsInUse(boolean value) {

        isInUse_ = value;
        bitField0_ |= 0x00008000;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isInUse = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsInUse() {
        bitField0_ = (bitField0_ & ~0x00008000);
        isInUse_ = false;
        onChanged();
        return this;
      }

      private long dateUpdated_ ;
      /**
       * <code>optional int64 dateUpdated = 18;</code>
       * @return Whether the dateUpdated field is set.
       */
      @Override
      public boolean hasDateUpdated() {
        return ((bitField0_ & 0x00010000) != 0);
      }
      /**
       * <code>optional int64 dateUpdated = 18;</code>
       * @return The dateUpdated.
       */
      @Override
      public long getDateUpdated() {
        return dateUpdated_;
      }
      /**
       * <code>optional int64 dateUpdated = 18;</code>
       * @param value The dateUpdated to set.
       * @return This builder for chaining.
       */
      public Builder setDateUpdated(long value) {

        dateUpdated_ = value;
        bitField0_ |= 0x00010000;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 dateUpdated = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearDateUpdated() {
        bitField0_ = (bitField0_ & ~0x00010000);
        dateUpdated_ = 0L;
        onChanged();
        return this;
      }

      private boolean isSupport_ ;
      /**
       * <code>optional bool isSupport = 19;</code>
       * @return Whether the isSupport field is set.
       */
      @Override
      public boolean hasIsSupport() {
        return ((bitField0_ & 0x00020000) != 0);
      }
      /**
       * <code>optional bool isSupport = 19;</code>
       * @return The isSupport.
       */
      @Override
      public boolean getIsSupport() {
        return isSupport_;
      }
      /**
       * <code>optional bool isSupport = 19;</code>
       * @param value The isSupport to set.
       * @return This builder for chaining.
       */
      public Builder setIsSupport(boolean value) {

        isSupport_ = value;
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isSupport = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsSupport() {
        bitField0_ = (bitField0_ & ~0x00020000);
        isSupport_ = false;
        onChanged();
        return this;
      }
    }

    private static final Server_proto.Server DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Server_proto.Server();
    }

    public static Server_proto.Server getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<Server>
        PARSER = new com.google.protobuf.AbstractParser<Server>() {
      @Override
      public Server parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<Server> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Server> getParserForType() {
      return PARSER;
    }

    @Override
    public Server_proto.Server getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public static final int RASSETTINGS_FIELD_NUMBER = 101;
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      Server_proto.Server,
      RasServerSettings_proto.RasServerSettings> rasSettings = GeneratedMessage
          .newFileScopedGeneratedExtension(
        RasServerSettings_proto.RasServerSettings.class,
        RasServerSettings_proto.RasServerSettings.getDefaultInstance());
  public static final int RASCONTROLPOLICY_FIELD_NUMBER = 102;
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      Server_proto.Server,
      RasControlPolicy_proto.RasControlPolicy> rasControlPolicy = GeneratedMessage
          .newFileScopedGeneratedExtension(
        RasControlPolicy_proto.RasControlPolicy.class,
        RasControlPolicy_proto.RasControlPolicy.getDefaultInstance());
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_RemoteClient_Server_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_RemoteClient_Server_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_RemoteClient_Server_ConnectionInfo_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_RemoteClient_Server_ConnectionInfo_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\fServer.proto\u0012\fRemoteClient\u001a\u0014ServerAuthInfo.proto\u001a\rVersion.proto\u001a\u0017RasServerSettings.proto\u001a\u0019TlsCertificateChain.proto\u001a\u0016RasControlPolicy.proto\"\u00c3\b\n\u0006Server\u0012\u0010\n\bserverId\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u0011\n\taddresses\u0018\u0003 \u0003(\t\u0012\u0014\n\fmacAddresses\u0018\u0004 \u0003(\t\u0012;\n\u000econnectionInfo\u0018\u0005 \u0001(\u000b2#.RemoteClient.Server.ConnectionInfo\u0012\u000e\n\u0006osName\u0018\u0006 \u0001(\t\u0012.\n\tosVersion\u0018\u0007 \u0001(\u000e2\u001b.RemoteClient.Server.OsType\u0012\u000f\n\u0007modelId\u0018\b \u0001(\t\u0012\u0014\n\ficonCacheUrl\u0018\t \u0001(\t\u0012\u0010\n\bisOnline\u0018\n \u0001(\b\u0012\u0011\n\tdateAdded\u0018\u000b \u0001(\u0003\u0012\u0016\n\u000eregistrationId\u0018\f \u0001(\t\u0012+\n\fagentVersion\u0018\u000e \u0001(\u000b2\u0015.RemoteClient.Version\u0012\u0019\n\u0011supportedFeatures\u0018\u000f \u0003(\u0005\u0012\u0019\n\u0011isAgentCompatible\u0018\u0010 \u0001(\b\u0012\u000f\n\u0007isInUse\u0018\u0011 \u0001(\b\u0012\u0013\n\u000bdateUpdated\u0018\u0012 \u0001(\u0003\u0012\u0011\n\tisSupport\u0018\u0013 \u0001(\b\u001a\u00ba\u0004\n\u000eConnectionInfo\u00126\n\u0004type\u0018\u0001 \u0001(\u000e2(.RemoteClient.Server.ConnectionInfo.Type\u0012F\n\u0005state\u0018\u0002 \u0001(\u000e2).RemoteClient.Server.ConnectionInfo.State:\fDisconnected\u0012\u000f\n\u0007address\u0018\u0003 \u0001(\t\u0012\u000f\n\u0004port\u0018\u0004 \u0001(\u0005:\u00010\u0012.\n\bauthInfo\u0018\u0005 \u0001(\u000b2\u001c.RemoteClient.ServerAuthInfo\u0012;\n\u0004kind\u0018\u0006 \u0001(\u000e2(.RemoteClient.Server.ConnectionInfo.Kind:\u0003RDP\u0012;\n\u0010certificateChain\u0018\b \u0001(\u000b2!.RemoteClient.TlsCertificateChain\"D\n\u0004Type\u0012\n\n\u0006Direct\u0010\u0001\u0012\f\n\bViaProxy\u0010\u0002\u0012\u000f\n\u000bDirectNoSSL\u0010\u0003\u0012\u0011\n\rViaProxyNoSSL\u0010\u0004\"|\n\u0005State\u0012\u0010\n\fDisconnected\u0010\u0001\u0012\u000e\n\nConnecting\u0010\u0002\u0012\r\n\tConnected\u0010\u0003\u0012\u0011\n\rDisconnecting\u0010\u0004\u0012\u0010\n\fReconnecting\u0010\u0005\u0012\u000e\n\nSuspending\u0010\u0006\u0012\r\n\tSuspended\u0010\u0007\"\u0018\n\u0004Kind\u0012\u0007\n\u0003RDP\u0010\u0002\u0012\u0007\n\u0003RAS\u0010\u0003\",\n\u0006OsType\u0012\t\n\u0005MacOs\u0010\u0007\u0012\u000b\n\u0007Windows\u0010\b\u0012\n\n\u0005Other\u0010\u00ff\u0001*\b\bd\u0010\u0080\u0080\u0080\u0080\u0002:J\n\u000brasSettings\u0012\u0014.RemoteClient.Server\u0018e \u0001(\u000b2\u001f.RemoteClient.RasServerSettings:N\n\u0010rasControlPolicy\u0012\u0014.RemoteClient.Server\u0018f \u0001(\u000b2\u001e.RemoteClient.RasControlPolicyB<\n'com.parallels.access.utils.protobuffersB\fServer_proto\u00a2\u0002\u0002RC"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          ServerAuthInfo_proto.getDescriptor(),
          Version_proto.getDescriptor(),
          RasServerSettings_proto.getDescriptor(),
          TlsCertificateChain_proto.getDescriptor(),
          RasControlPolicy_proto.getDescriptor(),
        });
    internal_static_RemoteClient_Server_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_RemoteClient_Server_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_RemoteClient_Server_descriptor,
        new String[] { "ServerId", "Name", "Addresses", "MacAddresses", "ConnectionInfo", "OsName", "OsVersion", "ModelId", "IconCacheUrl", "IsOnline", "DateAdded", "RegistrationId", "AgentVersion", "SupportedFeatures", "IsAgentCompatible", "IsInUse", "DateUpdated", "IsSupport", });
    internal_static_RemoteClient_Server_ConnectionInfo_descriptor =
      internal_static_RemoteClient_Server_descriptor.getNestedTypes().get(0);
    internal_static_RemoteClient_Server_ConnectionInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_RemoteClient_Server_ConnectionInfo_descriptor,
        new String[] { "Type", "State", "Address", "Port", "AuthInfo", "Kind", "CertificateChain", });
    rasSettings.internalInit(descriptor.getExtensions().get(0));
    rasControlPolicy.internalInit(descriptor.getExtensions().get(1));
    descriptor.resolveAllFeaturesImmutable();
    ServerAuthInfo_proto.getDescriptor();
    Version_proto.getDescriptor();
    RasServerSettings_proto.getDescriptor();
    TlsCertificateChain_proto.getDescriptor();
    RasControlPolicy_proto.getDescriptor();
  }
}
