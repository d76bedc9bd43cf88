/*
 * Client side of a Binder service with one call, query, which sends three strings and returns one
 * string. Stub.asInterface returns the local object when the binder belongs to this process;
 * otherwise it wraps the binder in Proxy, which marshals the arguments through Parcels.
 */
package unnamed;

public interface IRemoteService extends android.os.IInterface {
    String query(String key, String localVersion, String appName) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IRemoteService {
        public static final java.lang.String DESCRIPTOR = DescriptorCodec.decode("");

        public static IRemoteService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface matches on DESCRIPTOR, so both sides must use the same
            // descriptor string.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IRemoteService))) {
                return ((IRemoteService) iin);
            }
            return new IRemoteService.Stub.Proxy(obj);
        }

        public static class Proxy implements IRemoteService {
            public android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String query(String key, String localVersion, String appName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeString(localVersion);
                    _data.writeString(appName);
                    // Transaction code 1 and the write order (key, localVersion, appName) must
                    // match what the service reads. readException rethrows any service-side
                    // exception before the result string is read.
                    mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
