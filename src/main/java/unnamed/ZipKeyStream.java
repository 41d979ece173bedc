/*
 * Keeps a three-word key state for a byte-wise keystream. initKeys seeds the state from a
 * password, and updateKeys mixes one byte into it using CRC-32 steps on the first and third words.
 * nextByte derives a byte from the third word without changing the state.
 */
package unnamed;

public class ZipKeyStream {

  public static final int[] crcTable = new int[256];
  public final int[] keys = new int[3];

  /*
   * 生成CRC-32校验码表
   */
  static {
    int i, j, k;
    for (i = 0; i < 256; i++) {
      k = i;
      for (j = 0; j < 8; j++) {
        if ((k & 1) == 1) {
          k >>>= 1;
          k ^= 0xEDB88320;
        } else {
          k >>>= 1;
        }
      }
      crcTable[i] = k;
    }
  }





  public final int crc32Update(int crc32, byte value) {
    return (crc32 >>> 8) ^ crcTable[(crc32 ^ value) & 0xff];
  }

  public void updateKeys(byte chatAt) {
    keys[0] = crc32Update(keys[0], chatAt);
    keys[1] = keys[1] + (keys[0] & 0xff);
    keys[1] = keys[1] * 134775813 + 1;
    keys[2] = crc32Update(keys[2], (byte) (keys[1] >> 24));
  }

  public void initKeys(char[] password) {
    keys[0] = 0x12345678;
    keys[1] = 0x23456789;
    keys[2] = 0x34567890;

    byte[] pwdBuf = new byte[password.length];
    for (int i = 0; i < pwdBuf.length; i++) {
      // Only the low 8 bits of each char are kept, so a char above 255 loses its high byte.
      pwdBuf[i] = (byte) (password[i] & 0xff);
    }

    for (byte passwd : pwdBuf) {
      updateKeys(passwd);
    }
  }

  public byte nextByte() {
    int t = keys[2] | 2;
    return (byte) ((t * (t ^ 1)) >>> 8);
  }



}
