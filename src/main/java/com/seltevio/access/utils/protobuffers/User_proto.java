/*
 * Defines a protocol buffer message with five string fields and one int field, plus its descriptor
 * and the builder used to create instances. The outer class's static block builds the file
 * descriptor from an embedded serialized schema. It then picks out the single message type and
 * binds it to a reflection accessor table. User objects are immutable once built. They are
 * produced either by the parsing constructor behind PARSER or by Builder.buildPartial, and a bit
 * mask records which fields were explicitly set. Strings are held as String or ByteString and
 * converted lazily in place by the getters.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holder for the schema-level state shared by User and its Builder. It has a private constructor
 * and only static members, so it is never instantiated.
 */
public final class User_proto
{
	/**
	 * Assigned exactly once, inside the static block's descriptor-assigner callback. getDescriptor
	 * reads it right afterwards, so the statements in the static block must keep their order.
	 */
	private static Descriptors.FileDescriptor descriptor;
	private static final Descriptors.Descriptor internal_static_RemoteClient_User_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_User_fieldAccessorTable;

	/**
	 * Registers nothing because the schema declares no extensions. The ExtensionRegistry overload
	 * funnels into this one.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite paramExtensionRegistryLite)
	{
	}

	public static void registerAllExtensions(ExtensionRegistry paramExtensionRegistry)
	{
		registerAllExtensions((ExtensionRegistryLite)paramExtensionRegistry);
	}

	private User_proto()
	{
	}

	public static Descriptors.Descriptor getUserDescriptor()
	{
		return internal_static_RemoteClient_User_descriptor;
	}

	public static GeneratedMessageV3.FieldAccessorTable getUserFieldAccessorTable()
	{
		return internal_static_RemoteClient_User_fieldAccessorTable;
	}

	public static Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}

	/**
	 * Runs when the class loads. It must finish before any User is built or parsed, because User's
	 * descriptor and accessor-table lookups read the two static fields set here.
	 */
	static
	{
		String[] arrayOfString = { "\n\nUser.proto\022\fRemoteClient\"~\n\004User\022\016\n\006userId\030\001 \001(\t\022\026\n\016userSystemName\030\002 \001(\t\022\020\n\bserverId\030\003 \001(\t\022\020\n\bfullName\030\004 \001(\t\022\024\n\ficonCacheUrl\030\005 \001(\t\022\024\n\005index\030\006 \001(\005:\00565535B9\n&com.seltevio.access.utils.protobuffersB\nUser_proto\242\002\002RC" };
		// The callback only stores the built file descriptor. Returning null tells the protobuf
		// runtime that no extension registry is needed to re-parse options.
		Descriptors.FileDescriptor.InternalDescriptorAssigner local1 = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor paramFileDescriptor)
			{
				User_proto.descriptor = paramFileDescriptor;
				return null;
			}
		};
		// Builds the file descriptor from the serialized schema with no dependency files, then
		// hands it to the callback above.
		local1.assignDescriptors(Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(arrayOfString, new Descriptors.FileDescriptor[0]));
		// Index 0 is taken because the schema holds a single message type. Adding a message ahead
		// of it would shift this index.
		Descriptors.Descriptor localDescriptor1 = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
		internal_static_RemoteClient_User_descriptor = localDescriptor1;
		// These camel-case names are matched by reflection against the get/set/has/clear methods
		// of User and Builder. Renaming an accessor without updating this array breaks reflective
		// field access.
		String[] arrayOfString1 = { "UserId", "UserSystemName", "ServerId", "FullName", "IconCacheUrl", "Index" };
		internal_static_RemoteClient_User_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(localDescriptor1, arrayOfString1);
	}

	/**
	 * Immutable message instance. Presence of each field is tracked in bitField0_, separately from
	 * the field's value, so an explicitly set empty string differs from an unset one.
	 */
	public static final class User extends GeneratedMessageV3
		implements User_proto.UserOrBuilder
	{
		private static final long serialVersionUID = 0L;
		/**
		 * Presence bits in field order: 1 userId, 2 userSystemName, 4 serverId, 8 fullName, 16
		 * iconCacheUrl, 32 index. For example, a value of 0x21 means userId and index were set.
		 */
		private int bitField0_;
		public static final int USERID_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or a ByteString. The getters swap the representation in place, and
		 * volatile makes the swapped reference visible to other threads.
		 */
		private volatile Object userId_;
		public static final int USERSYSTEMNAME_FIELD_NUMBER = 2;
		private volatile Object userSystemName_;
		public static final int SERVERID_FIELD_NUMBER = 3;
		private volatile Object serverId_;
		public static final int FULLNAME_FIELD_NUMBER = 4;
		private volatile Object fullName_;
		public static final int ICONCACHEURL_FIELD_NUMBER = 5;
		private volatile Object iconCacheUrl_;
		public static final int INDEX_FIELD_NUMBER = 6;
		/**
		 * Starts at 65535 rather than 0, so an unset index reads back as 65535 while hasIndex
		 * stays false.
		 */
		private int index_;
		/**
		 * Tri-state cache: -1 means not yet computed, 1 means initialized. The shown code only
		 * ever stores 1 here.
		 */
		private byte memoizedIsInitialized = -1;
		private static final User DEFAULT_INSTANCE;

		@Deprecated
		public static final Parser<User> PARSER;

		/**
		 * Used by Builder.buildPartial. It takes only the builder's unknown fields through super,
		 * and buildPartial then copies every field value across.
		 */
		private User(GeneratedMessageV3.Builder<?> paramBuilder)
		{
			super(paramBuilder);
		}

		/**
		 * Creates an instance holding only defaults with no presence bits. It is used for
		 * DEFAULT_INSTANCE and as the starting point for parsing.
		 */
		private User()
		{
			this.userId_ = "";
			this.userSystemName_ = "";
			this.serverId_ = "";
			this.fullName_ = "";
			this.iconCacheUrl_ = "";
			this.index_ = 65535;
		}

		/**
		 * Parsing constructor behind PARSER. It starts from defaults, so any field absent from the
		 * input keeps its default value and an unset presence bit.
		 */
		private User(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
			throws InvalidProtocolBufferException
		{
			this();
			// Forces a NullPointerException up front if the registry is null.
			paramExtensionRegistryLite.getClass();
			int i = 0;
			UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
			try
			{
				// Reads fields by wire tag until the end of input or an unhandled tag
				while (i == 0)
				{
					// A tag packs (fieldNumber << 3) | wireType. readTag returns 0 when the input
					// is exhausted.
					int j = paramCodedInputStream.readTag();
					switch (j)
					{
					case 0:
						i = 1;
						break;
					// Tag 10 is field 1 with wire type 2 (length-delimited), since 1 << 3 | 2 =
					// 10. The raw bytes are stored without UTF-8 validation, and getUserId decodes
					// them later.
					case 10:
						ByteString localByteString1 = paramCodedInputStream.readBytes();
						this.bitField0_ |= 1;
						this.userId_ = localByteString1;
						break;
					case 18:
						ByteString localByteString2 = paramCodedInputStream.readBytes();
						this.bitField0_ |= 2;
						this.userSystemName_ = localByteString2;
						break;
					case 26:
						ByteString localByteString3 = paramCodedInputStream.readBytes();
						this.bitField0_ |= 4;
						this.serverId_ = localByteString3;
						break;
					case 34:
						ByteString localByteString4 = paramCodedInputStream.readBytes();
						this.bitField0_ |= 8;
						this.fullName_ = localByteString4;
						break;
					case 42:
						ByteString localByteString5 = paramCodedInputStream.readBytes();
						this.bitField0_ |= 16;
						this.iconCacheUrl_ = localByteString5;
						break;
					// Tag 48 is field 6 with wire type 0 (varint), since 6 << 3 | 0 = 48. If a
					// field repeats in the input, the last value read wins for this and every
					// other field.
					case 48:
						this.bitField0_ |= 32;
						this.index_ = paramCodedInputStream.readInt32();
						break;
					// Unrecognized tags are kept in localBuilder so they survive re-serialization.
					// parseUnknownField returns false on an end-group tag, which stops the loop.
					default:
						if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, j))
							break;
						i = 1;
					}

				}

			}
			catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
			{
				// Attaches the partially filled message so callers such as Builder.mergeFrom can
				// still recover the fields read before the error.
				throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
			}
			catch (IOException localIOException)
			{
				// Plain I/O failures are wrapped so that every failure surfaces as
				// InvalidProtocolBufferException carrying the partial message.
				throw new InvalidProtocolBufferException(localIOException).setUnfinishedMessage(this);
			}
			finally
			{
				// Done in finally so the unknown fields are set even when parsing fails, which
				// keeps the unfinished message usable.
				this.unknownFields = localBuilder.build();
			}
		}

		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return User_proto.getUserDescriptor();
		}

		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
		{
			// Lazily binds the shared accessor table to this class and its Builder on first
			// reflective use.
			return User_proto.getUserFieldAccessorTable().ensureFieldAccessorsInitialized(User.class, Builder.class);
		}

		public boolean hasUserId()
		{
			// Reads only the presence bit, not the value, so it returns false for the default
			// instance even though getUserId returns "" there.
			return (this.bitField0_ & 0x1) == 1;
		}

		/**
		 * If the field still holds parsed bytes, decodes them as UTF-8. The next branch decides
		 * whether the decoded String replaces the bytes.
		 */
		public String getUserId()
		{
			Object localObject = this.userId_;
			if ((localObject instanceof String))
				return (String)localObject;
			ByteString localByteString = (ByteString)localObject;
			String str = localByteString.toStringUtf8();
			// The String is cached only when the bytes are valid UTF-8. Invalid input keeps its
			// original bytes for serialization and is decoded again on every call.
			if (localByteString.isValidUtf8())
				this.userId_ = str;
			return str;
		}

		/**
		 * The reverse of getUserId: it encodes a held String to UTF-8 once and caches the
		 * resulting ByteString in the field.
		 */
		public ByteString getUserIdBytes()
		{
			Object localObject = this.userId_;
			if ((localObject instanceof String))
			{
				ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
				this.userId_ = localByteString;
				return localByteString;
			}
			return (ByteString)localObject;
		}

		public boolean hasUserSystemName()
		{
			return (this.bitField0_ & 0x2) == 2;
		}

		public String getUserSystemName()
		{
			Object localObject = this.userSystemName_;
			if ((localObject instanceof String))
				return (String)localObject;
			ByteString localByteString = (ByteString)localObject;
			String str = localByteString.toStringUtf8();
			if (localByteString.isValidUtf8())
				this.userSystemName_ = str;
			return str;
		}

		public ByteString getUserSystemNameBytes()
		{
			Object localObject = this.userSystemName_;
			if ((localObject instanceof String))
			{
				ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
				this.userSystemName_ = localByteString;
				return localByteString;
			}
			return (ByteString)localObject;
		}

		public boolean hasServerId()
		{
			return (this.bitField0_ & 0x4) == 4;
		}

		public String getServerId()
		{
			Object localObject = this.serverId_;
			if ((localObject instanceof String))
				return (String)localObject;
			ByteString localByteString = (ByteString)localObject;
			String str = localByteString.toStringUtf8();
			if (localByteString.isValidUtf8())
				this.serverId_ = str;
			return str;
		}

		public ByteString getServerIdBytes()
		{
			Object localObject = this.serverId_;
			if ((localObject instanceof String))
			{
				ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
				this.serverId_ = localByteString;
				return localByteString;
			}
			return (ByteString)localObject;
		}

		public boolean hasFullName()
		{
			return (this.bitField0_ & 0x8) == 8;
		}

		public String getFullName()
		{
			Object localObject = this.fullName_;
			if ((localObject instanceof String))
				return (String)localObject;
			ByteString localByteString = (ByteString)localObject;
			String str = localByteString.toStringUtf8();
			if (localByteString.isValidUtf8())
				this.fullName_ = str;
			return str;
		}

		public ByteString getFullNameBytes()
		{
			Object localObject = this.fullName_;
			if ((localObject instanceof String))
			{
				ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
				this.fullName_ = localByteString;
				return localByteString;
			}
			return (ByteString)localObject;
		}

		public boolean hasIconCacheUrl()
		{
			return (this.bitField0_ & 0x10) == 16;
		}

		public String getIconCacheUrl()
		{
			Object localObject = this.iconCacheUrl_;
			if ((localObject instanceof String))
				return (String)localObject;
			ByteString localByteString = (ByteString)localObject;
			String str = localByteString.toStringUtf8();
			if (localByteString.isValidUtf8())
				this.iconCacheUrl_ = str;
			return str;
		}

		public ByteString getIconCacheUrlBytes()
		{
			Object localObject = this.iconCacheUrl_;
			if ((localObject instanceof String))
			{
				ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
				this.iconCacheUrl_ = localByteString;
				return localByteString;
			}
			return (ByteString)localObject;
		}

		/**
		 * Bit 0x20 marks index as present. Because the default is 65535, getIndex alone cannot
		 * tell a set 65535 from an unset field.
		 */
		public boolean hasIndex()
		{
			return (this.bitField0_ & 0x20) == 32;
		}

		public int getIndex()
		{
			return this.index_;
		}

		/**
		 * Reports the cached answer when one exists, otherwise caches and returns true. No field
		 * here carries a required check.
		 */
		public final boolean isInitialized()
		{
			byte b = this.memoizedIsInitialized;
			if (b == 1)
				return true;
			if (b == 0)
				return false;
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes only fields whose presence bit is set, in field-number order. A set field is
		 * written even when it equals its default.
		 */
		public void writeTo(CodedOutputStream paramCodedOutputStream)
			throws IOException
		{
			if ((this.bitField0_ & 0x1) == 1)
				GeneratedMessageV3.writeString(paramCodedOutputStream, 1, this.userId_);
			if ((this.bitField0_ & 0x2) == 2)
				GeneratedMessageV3.writeString(paramCodedOutputStream, 2, this.userSystemName_);
			if ((this.bitField0_ & 0x4) == 4)
				GeneratedMessageV3.writeString(paramCodedOutputStream, 3, this.serverId_);
			if ((this.bitField0_ & 0x8) == 8)
				GeneratedMessageV3.writeString(paramCodedOutputStream, 4, this.fullName_);
			if ((this.bitField0_ & 0x10) == 16)
				GeneratedMessageV3.writeString(paramCodedOutputStream, 5, this.iconCacheUrl_);
			if ((this.bitField0_ & 0x20) == 32)
				paramCodedOutputStream.writeInt32(6, this.index_);
			// Unknown fields read during parsing are appended after the known ones.
			this.unknownFields.writeTo(paramCodedOutputStream);
		}

		/**
		 * Caches the size in memoizedSize, using -1 as "not computed". For example, userId "ab"
		 * costs 1 tag byte, 1 length byte and 2 data bytes, for 4 bytes. An index of 65535 costs 1
		 * tag byte plus a 3-byte varint, for 4 bytes.
		 */
		public int getSerializedSize()
		{
			int i = this.memoizedSize;
			if (i != -1)
				return i;
			i = 0;
			if ((this.bitField0_ & 0x1) == 1)
				i += GeneratedMessageV3.computeStringSize(1, this.userId_);
			if ((this.bitField0_ & 0x2) == 2)
				i += GeneratedMessageV3.computeStringSize(2, this.userSystemName_);
			if ((this.bitField0_ & 0x4) == 4)
				i += GeneratedMessageV3.computeStringSize(3, this.serverId_);
			if ((this.bitField0_ & 0x8) == 8)
				i += GeneratedMessageV3.computeStringSize(4, this.fullName_);
			if ((this.bitField0_ & 0x10) == 16)
				i += GeneratedMessageV3.computeStringSize(5, this.iconCacheUrl_);
			if ((this.bitField0_ & 0x20) == 32)
				i += CodedOutputStream.computeInt32Size(6, this.index_);
			i += this.unknownFields.getSerializedSize();
			this.memoizedSize = i;
			return i;
		}

		/**
		 * Two messages are equal only if they agree on presence and on the values of present
		 * fields. Non-User arguments fall back to the superclass comparison.
		 */
		public boolean equals(Object paramObject)
		{
			if (paramObject == this)
				return true;
			if (!(paramObject instanceof User))
				return super.equals(paramObject);
			User localUser = (User)paramObject;
			boolean bool = true;
			// Comparing presence first means a field set to "" is not equal to the same field left
			// unset.
			bool = (bool) && (hasUserId() == localUser.hasUserId());
			if (hasUserId())
				bool = (bool) && (getUserId().equals(localUser.getUserId()));
			bool = (bool) && (hasUserSystemName() == localUser.hasUserSystemName());
			if (hasUserSystemName())
				bool = (bool) && (getUserSystemName().equals(localUser.getUserSystemName()));
			bool = (bool) && (hasServerId() == localUser.hasServerId());
			if (hasServerId())
				bool = (bool) && (getServerId().equals(localUser.getServerId()));
			bool = (bool) && (hasFullName() == localUser.hasFullName());
			if (hasFullName())
				bool = (bool) && (getFullName().equals(localUser.getFullName()));
			bool = (bool) && (hasIconCacheUrl() == localUser.hasIconCacheUrl());
			if (hasIconCacheUrl())
				bool = (bool) && (getIconCacheUrl().equals(localUser.getIconCacheUrl()));
			bool = (bool) && (hasIndex() == localUser.hasIndex());
			if (hasIndex())
				bool = (bool) && (getIndex() == localUser.getIndex());
			// Unknown fields take part in equality, so messages differing only in unrecognized
			// data compare unequal.
			bool = (bool) && (this.unknownFields.equals(localUser.unknownFields));
			return bool;
		}

		/**
		 * The result is cached in memoizedHashCode, with 0 read as "not computed". The seeds and
		 * multipliers mirror the order of checks in equals, so equal messages hash equally.
		 */
		public int hashCode()
		{
			int i = this.memoizedHashCode;
			if (i != 0)
				return i;
			i = 41;
			// Mixing in the descriptor's hash separates this type from other message types with
			// identical field values.
			i = 19 * i + getDescriptor().hashCode();
			if (hasUserId())
			{
				// Folding in the field number makes the same string in different fields contribute
				// different hashes.
				i = 37 * i + 1;
				i = 53 * i + getUserId().hashCode();
			}
			if (hasUserSystemName())
			{
				i = 37 * i + 2;
				i = 53 * i + getUserSystemName().hashCode();
			}
			if (hasServerId())
			{
				i = 37 * i + 3;
				i = 53 * i + getServerId().hashCode();
			}
			if (hasFullName())
			{
				i = 37 * i + 4;
				i = 53 * i + getFullName().hashCode();
			}
			if (hasIconCacheUrl())
			{
				i = 37 * i + 5;
				i = 53 * i + getIconCacheUrl().hashCode();
			}
			if (hasIndex())
			{
				i = 37 * i + 6;
				i = 53 * i + getIndex();
			}
			i = 29 * i + this.unknownFields.hashCode();
			this.memoizedHashCode = i;
			return i;
		}

		/**
		 * Each parseFrom overload delegates to PARSER. Byte-based sources report malformed input
		 * as InvalidProtocolBufferException.
		 */
		public static User parseFrom(ByteBuffer paramByteBuffer)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(paramByteBuffer);
		}

		public static User parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
		}

		public static User parseFrom(ByteString paramByteString)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(paramByteString);
		}

		public static User parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
		}

		public static User parseFrom(byte[] paramArrayOfByte)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(paramArrayOfByte);
		}

		public static User parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
			throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
		}

		/**
		 * Stream sources go through parseWithIOException, which lets real I/O errors escape as
		 * IOException instead of being wrapped.
		 */
		public static User parseFrom(InputStream paramInputStream)
			throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream);
		}

		public static User parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
			throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
		}

		/**
		 * Reads a varint length prefix first and then exactly that many bytes, so several messages
		 * can be read in sequence from one stream.
		 */
		public static User parseDelimitedFrom(InputStream paramInputStream)
			throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream);
		}

		public static User parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
			throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
		}

		public static User parseFrom(CodedInputStream paramCodedInputStream)
			throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream);
		}

		public static User parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
			throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
		}

		public Builder newBuilderForType()
		{
			return newBuilder();
		}

		/**
		 * Because toBuilder on the default instance skips mergeFrom, this returns a fresh builder
		 * that holds only defaults.
		 */
		public static Builder newBuilder()
		{
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Copies the presence-marked fields and unknown fields of the argument into a fresh
		 * builder.
		 */
		public static Builder newBuilder(User paramUser)
		{
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(paramUser);
		}

		/**
		 * Instances other than the default are copied with mergeFrom, so only their present fields
		 * carry over into the builder.
		 */
		public Builder toBuilder()
		{
			return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
		}

		/**
		 * Builder tied to a parent builder, used when this message is nested and edited through
		 * the parent.
		 */
		public Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
		{
			Builder localBuilder = new Builder(paramBuilderParent);
			return localBuilder;
		}

		public static User getDefaultInstance()
		{
			return DEFAULT_INSTANCE;
		}

		public static Parser<User> parser()
		{
			return PARSER;
		}

		public Parser<User> getParserForType()
		{
			return PARSER;
		}

		public User getDefaultInstanceForType()
		{
			return DEFAULT_INSTANCE;
		}

		/**
		 * DEFAULT_INSTANCE is created before PARSER. Each parse makes a new User, while the
		 * default instance is shared.
		 */
		static
		{
			User localUser = new User();
			DEFAULT_INSTANCE = localUser;
			PARSER = new AbstractParser<User>()
			{
				public User parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
					throws InvalidProtocolBufferException
				{
					return new User(paramCodedInputStream, paramExtensionRegistryLite);
				}
			};
		}

		/**
		 * Mutable counterpart of User. Setters mark presence bits, and buildPartial copies state
		 * into a new immutable User.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<User.Builder>
			implements User_proto.UserOrBuilder
		{
			/**
			 * Uses the same bit layout as User.bitField0_, which buildPartial copies bit for bit.
			 */
			private int bitField0_;
			private Object userId_;
			private Object userSystemName_;
			private Object serverId_;
			private Object fullName_;
			private Object iconCacheUrl_;
			private int index_;

			public static final Descriptors.Descriptor getDescriptor()
			{
				return User_proto.getUserDescriptor();
			}

			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return User_proto.getUserFieldAccessorTable().ensureFieldAccessorsInitialized(User_proto.User.class, Builder.class);
			}

			/**
			 * Starts from the same defaults as User's no-argument constructor. Every presence bit
			 * starts clear.
			 */
			private Builder()
			{
				this.userId_ = "";
				this.userSystemName_ = "";
				this.serverId_ = "";
				this.fullName_ = "";
				this.iconCacheUrl_ = "";
				this.index_ = 65535;
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessageV3.BuilderParent paramBuilderParent)
			{
				super(paramBuilderParent);
				this.userId_ = "";
				this.userSystemName_ = "";
				this.serverId_ = "";
				this.fullName_ = "";
				this.iconCacheUrl_ = "";
				this.index_ = 65535;
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization()
			{
				boolean bool = GeneratedMessageV3.alwaysUseFieldBuilders;
			}

			/**
			 * Each mask clears one presence bit. For example, 0xFFFFFFFE clears bit 1 for userId
			 * and 0xFFFFFFDF clears bit 32 for index, while the values return to their defaults.
			 */
			public Builder clear()
			{
				super.clear();
				this.userId_ = "";
				this.bitField0_ = (this.bitField0_ & 0xFFFFFFFE);
				this.userSystemName_ = "";
				this.bitField0_ = (this.bitField0_ & 0xFFFFFFFD);
				this.serverId_ = "";
				this.bitField0_ = (this.bitField0_ & 0xFFFFFFFB);
				this.fullName_ = "";
				this.bitField0_ = (this.bitField0_ & 0xFFFFFFF7);
				this.iconCacheUrl_ = "";
				this.bitField0_ = (this.bitField0_ & 0xFFFFFFEF);
				this.index_ = 65535;
				this.bitField0_ = (this.bitField0_ & 0xFFFFFFDF);
				return this;
			}

			public Descriptors.Descriptor getDescriptorForType()
			{
				return User_proto.getUserDescriptor();
			}

			public User getDefaultInstanceForType()
			{
				return User.getDefaultInstance();
			}

			/**
			 * Throws only if the new User reports itself uninitialized, which the shown
			 * isInitialized never does.
			 */
			public User build()
			{
				User localUser = buildPartial();
				if (!localUser.isInitialized())
					throw newUninitializedMessageException(localUser);
				return localUser;
			}

			/**
			 * Builds a new User from the current builder state and leaves the builder usable for
			 * later edits.
			 */
			public User buildPartial()
			{
				User localUser = new User(this);
				int i = this.bitField0_;
				int j = 0;
				if ((i & 0x1) == 1)
					j |= 1;
				// Values are copied whether or not their bit is set. An unset field still carries
				// its default, and only the presence mask decides what is serialized.
				localUser.userId_ = this.userId_;
				if ((i & 0x2) == 2)
					j |= 2;
				localUser.userSystemName_ = this.userSystemName_;
				if ((i & 0x4) == 4)
					j |= 4;
				localUser.serverId_ = this.serverId_;
				if ((i & 0x8) == 8)
					j |= 8;
				localUser.fullName_ = this.fullName_;
				if ((i & 0x10) == 16)
					j |= 16;
				localUser.iconCacheUrl_ = this.iconCacheUrl_;
				if ((i & 0x20) == 32)
					j |= 32;
				localUser.index_ = this.index_;
				// The rebuilt mask equals the builder's low six bits and drops any higher bits.
				localUser.bitField0_ = j;
				onBuilt();
				return localUser;
			}

			public Builder clone()
			{
				return super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
			{
				return super.setField(paramFieldDescriptor, paramObject);
			}

			public Builder clearField(Descriptors.FieldDescriptor paramFieldDescriptor)
			{
				return super.clearField(paramFieldDescriptor);
			}

			public Builder clearOneof(Descriptors.OneofDescriptor paramOneofDescriptor)
			{
				return super.clearOneof(paramOneofDescriptor);
			}

			public Builder setRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, int paramInt, Object paramObject)
			{
				return super.setRepeatedField(paramFieldDescriptor, paramInt, paramObject);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor paramFieldDescriptor, Object paramObject)
			{
				return super.addRepeatedField(paramFieldDescriptor, paramObject);
			}

			/**
			 * Uses the field-by-field path for User arguments. Any other message type goes through
			 * the descriptor-driven merge in the superclass.
			 */
			public Builder mergeFrom(Message paramMessage)
			{
				if ((paramMessage instanceof User))
					return mergeFrom((User)paramMessage);
				super.mergeFrom(paramMessage);
				return this;
			}

			/**
			 * Merging the shared default instance is a no-op because it has no presence bits and
			 * no unknown fields.
			 */
			public Builder mergeFrom(User paramUser)
			{
				if (paramUser == User.getDefaultInstance())
					return this;
				if (paramUser.hasUserId())
				{
					this.bitField0_ |= 1;
					// Copies the raw String or ByteString object, so the source's current
					// representation is kept without decoding it.
					this.userId_ = paramUser.userId_;
					onChanged();
				}
				if (paramUser.hasUserSystemName())
				{
					this.bitField0_ |= 2;
					this.userSystemName_ = paramUser.userSystemName_;
					onChanged();
				}
				if (paramUser.hasServerId())
				{
					this.bitField0_ |= 4;
					this.serverId_ = paramUser.serverId_;
					onChanged();
				}
				if (paramUser.hasFullName())
				{
					this.bitField0_ |= 8;
					this.fullName_ = paramUser.fullName_;
					onChanged();
				}
				if (paramUser.hasIconCacheUrl())
				{
					this.bitField0_ |= 16;
					this.iconCacheUrl_ = paramUser.iconCacheUrl_;
					onChanged();
				}
				// Present index values go through setIndex, which sets bit 32 and fires onChanged
				// itself.
				if (paramUser.hasIndex())
					setIndex(paramUser.getIndex());
				// Unknown fields from the source are merged into the builder's own set rather than
				// replacing it.
				mergeUnknownFields(paramUser.unknownFields);
				onChanged();
				return this;
			}

			public final boolean isInitialized()
			{
				return true;
			}

			/**
			 * Parses a full User from the stream and merges its present fields into this builder.
			 */
			public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
				throws IOException
			{
				User localUser = null;
				try
				{
					localUser = User.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
				}
				catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
				{
					// On a parse error, the fields read before the failure are recovered from the
					// exception.
					localUser = (User)localInvalidProtocolBufferException.getUnfinishedMessage();
					throw localInvalidProtocolBufferException.unwrapIOException();
				}
				finally
				{
					// Runs in finally, so a partial parse is still merged into the builder before
					// the exception propagates.
					if (localUser != null)
						mergeFrom(localUser);
				}
				return this;
			}

			public boolean hasUserId()
			{
				return (this.bitField0_ & 0x1) == 1;
			}

			public String getUserId()
			{
				Object localObject = this.userId_;
				if (!(localObject instanceof String))
				{
					ByteString localByteString = (ByteString)localObject;
					String str = localByteString.toStringUtf8();
					if (localByteString.isValidUtf8())
						this.userId_ = str;
					return str;
				}
				return (String)localObject;
			}

			public ByteString getUserIdBytes()
			{
				Object localObject = this.userId_;
				if ((localObject instanceof String))
				{
					ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
					this.userId_ = localByteString;
					return localByteString;
				}
				return (ByteString)localObject;
			}

			/**
			 * Rejects null with NullPointerException. An empty string is accepted and still marks
			 * the field present.
			 */
			public Builder setUserId(String paramString)
			{
				if (paramString == null)
					throw new NullPointerException();
				this.bitField0_ |= 1;
				this.userId_ = paramString;
				onChanged();
				return this;
			}

			/**
			 * -2 is ~1, which clears only the userId bit. The value returns to the default
			 * instance's userId, which is "".
			 */
			public Builder clearUserId()
			{
				this.bitField0_ &= -2;
				this.userId_ = User.getDefaultInstance().getUserId();
				onChanged();
				return this;
			}

			/**
			 * The bytes are stored as given, without UTF-8 validation. getUserId decodes them on
			 * demand and caches a String only if they are valid.
			 */
			public Builder setUserIdBytes(ByteString paramByteString)
			{
				if (paramByteString == null)
					throw new NullPointerException();
				this.bitField0_ |= 1;
				this.userId_ = paramByteString;
				onChanged();
				return this;
			}

			public boolean hasUserSystemName()
			{
				return (this.bitField0_ & 0x2) == 2;
			}

			public String getUserSystemName()
			{
				Object localObject = this.userSystemName_;
				if (!(localObject instanceof String))
				{
					ByteString localByteString = (ByteString)localObject;
					String str = localByteString.toStringUtf8();
					if (localByteString.isValidUtf8())
						this.userSystemName_ = str;
					return str;
				}
				return (String)localObject;
			}

			public ByteString getUserSystemNameBytes()
			{
				Object localObject = this.userSystemName_;
				if ((localObject instanceof String))
				{
					ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
					this.userSystemName_ = localByteString;
					return localByteString;
				}
				return (ByteString)localObject;
			}

			/**
			 * Same rules as setUserId: null is rejected and "" counts as present.
			 */
			public Builder setUserSystemName(String paramString)
			{
				if (paramString == null)
					throw new NullPointerException();
				this.bitField0_ |= 2;
				this.userSystemName_ = paramString;
				onChanged();
				return this;
			}

			/**
			 * -3 is ~2, which clears only the userSystemName bit.
			 */
			public Builder clearUserSystemName()
			{
				this.bitField0_ &= -3;
				this.userSystemName_ = User.getDefaultInstance().getUserSystemName();
				onChanged();
				return this;
			}

			public Builder setUserSystemNameBytes(ByteString paramByteString)
			{
				if (paramByteString == null)
					throw new NullPointerException();
				this.bitField0_ |= 2;
				this.userSystemName_ = paramByteString;
				onChanged();
				return this;
			}

			public boolean hasServerId()
			{
				return (this.bitField0_ & 0x4) == 4;
			}

			public String getServerId()
			{
				Object localObject = this.serverId_;
				if (!(localObject instanceof String))
				{
					ByteString localByteString = (ByteString)localObject;
					String str = localByteString.toStringUtf8();
					if (localByteString.isValidUtf8())
						this.serverId_ = str;
					return str;
				}
				return (String)localObject;
			}

			public ByteString getServerIdBytes()
			{
				Object localObject = this.serverId_;
				if ((localObject instanceof String))
				{
					ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
					this.serverId_ = localByteString;
					return localByteString;
				}
				return (ByteString)localObject;
			}

			public Builder setServerId(String paramString)
			{
				if (paramString == null)
					throw new NullPointerException();
				this.bitField0_ |= 4;
				this.serverId_ = paramString;
				onChanged();
				return this;
			}

			/**
			 * -5 is ~4, which clears only the serverId bit.
			 */
			public Builder clearServerId()
			{
				this.bitField0_ &= -5;
				this.serverId_ = User.getDefaultInstance().getServerId();
				onChanged();
				return this;
			}

			public Builder setServerIdBytes(ByteString paramByteString)
			{
				if (paramByteString == null)
					throw new NullPointerException();
				this.bitField0_ |= 4;
				this.serverId_ = paramByteString;
				onChanged();
				return this;
			}

			public boolean hasFullName()
			{
				return (this.bitField0_ & 0x8) == 8;
			}

			public String getFullName()
			{
				Object localObject = this.fullName_;
				if (!(localObject instanceof String))
				{
					ByteString localByteString = (ByteString)localObject;
					String str = localByteString.toStringUtf8();
					if (localByteString.isValidUtf8())
						this.fullName_ = str;
					return str;
				}
				return (String)localObject;
			}

			public ByteString getFullNameBytes()
			{
				Object localObject = this.fullName_;
				if ((localObject instanceof String))
				{
					ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
					this.fullName_ = localByteString;
					return localByteString;
				}
				return (ByteString)localObject;
			}

			public Builder setFullName(String paramString)
			{
				if (paramString == null)
					throw new NullPointerException();
				this.bitField0_ |= 8;
				this.fullName_ = paramString;
				onChanged();
				return this;
			}

			/**
			 * -9 is ~8, which clears only the fullName bit.
			 */
			public Builder clearFullName()
			{
				this.bitField0_ &= -9;
				this.fullName_ = User.getDefaultInstance().getFullName();
				onChanged();
				return this;
			}

			public Builder setFullNameBytes(ByteString paramByteString)
			{
				if (paramByteString == null)
					throw new NullPointerException();
				this.bitField0_ |= 8;
				this.fullName_ = paramByteString;
				onChanged();
				return this;
			}

			public boolean hasIconCacheUrl()
			{
				return (this.bitField0_ & 0x10) == 16;
			}

			public String getIconCacheUrl()
			{
				Object localObject = this.iconCacheUrl_;
				if (!(localObject instanceof String))
				{
					ByteString localByteString = (ByteString)localObject;
					String str = localByteString.toStringUtf8();
					if (localByteString.isValidUtf8())
						this.iconCacheUrl_ = str;
					return str;
				}
				return (String)localObject;
			}

			public ByteString getIconCacheUrlBytes()
			{
				Object localObject = this.iconCacheUrl_;
				if ((localObject instanceof String))
				{
					ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
					this.iconCacheUrl_ = localByteString;
					return localByteString;
				}
				return (ByteString)localObject;
			}

			public Builder setIconCacheUrl(String paramString)
			{
				if (paramString == null)
					throw new NullPointerException();
				this.bitField0_ |= 16;
				this.iconCacheUrl_ = paramString;
				onChanged();
				return this;
			}

			/**
			 * -17 is ~16, which clears only the iconCacheUrl bit.
			 */
			public Builder clearIconCacheUrl()
			{
				this.bitField0_ &= -17;
				this.iconCacheUrl_ = User.getDefaultInstance().getIconCacheUrl();
				onChanged();
				return this;
			}

			public Builder setIconCacheUrlBytes(ByteString paramByteString)
			{
				if (paramByteString == null)
					throw new NullPointerException();
				this.bitField0_ |= 16;
				this.iconCacheUrl_ = paramByteString;
				onChanged();
				return this;
			}

			public boolean hasIndex()
			{
				return (this.bitField0_ & 0x20) == 32;
			}

			public int getIndex()
			{
				return this.index_;
			}

			/**
			 * Any int, including 65535, marks the field present, so setIndex(65535) is serialized
			 * while the default is not.
			 */
			public Builder setIndex(int paramInt)
			{
				this.bitField0_ |= 32;
				this.index_ = paramInt;
				onChanged();
				return this;
			}

			/**
			 * -33 is ~32, which clears only the index bit. The value is reset to 65535 directly
			 * instead of being read from the default instance.
			 */
			public Builder clearIndex()
			{
				this.bitField0_ &= -33;
				this.index_ = 65535;
				onChanged();
				return this;
			}

			public final Builder setUnknownFields(UnknownFieldSet paramUnknownFieldSet)
			{
				return super.setUnknownFields(paramUnknownFieldSet);
			}

			public final Builder mergeUnknownFields(UnknownFieldSet paramUnknownFieldSet)
			{
				return super.mergeUnknownFields(paramUnknownFieldSet);
			}
		}
	}

	/**
	 * Read-only view shared by User and Builder, so code can read fields and presence from either
	 * one without building a message.
	 */
	public static abstract interface UserOrBuilder extends MessageOrBuilder
	{
		public abstract boolean hasUserId();

		public abstract String getUserId();

		public abstract ByteString getUserIdBytes();

		public abstract boolean hasUserSystemName();

		public abstract String getUserSystemName();

		public abstract ByteString getUserSystemNameBytes();

		public abstract boolean hasServerId();

		public abstract String getServerId();

		public abstract ByteString getServerIdBytes();

		public abstract boolean hasFullName();

		public abstract String getFullName();

		public abstract ByteString getFullNameBytes();

		public abstract boolean hasIconCacheUrl();

		public abstract String getIconCacheUrl();

		public abstract ByteString getIconCacheUrlBytes();

		public abstract boolean hasIndex();

		public abstract int getIndex();
	}
}
