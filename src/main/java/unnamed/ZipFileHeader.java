/*
 * Mutable holder for one ZIP entry's header: name, sizes, CRC, times, attributes, offsets,
 * encryption data and extra fields. The getters and setters store and return values as given, with
 * no checks. The setters assign references, so arrays such as password, salt and verifier stay
 * shared with the caller. The only derived value is getExternalFileAttributes, which reads the
 * stored long as an unsigned 32-bit number.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 文件信息头
 */
public class ZipFileHeader {
    public int signature;
    public int versionNeeded;
    public int compressionMethod;
    /**
     * lastModifiedTime and dosTime are separate fields with separate setters, and nothing here
     * keeps the two consistent.
     */
    public long lastModifiedTime;
    public long compressedSize;
    public String fileName;
    public boolean isDirectory;
    public boolean encrypted;
    /**
     * Set and read only through setEncryptionParameters and getEncryptionParameters; this class
     * does not look inside it.
     */
    public OPa encryptionParameters;
    public int crc;
    public long externalFileAttributes;
    /**
     * Holds the caller's own array, so clearing that array later also clears the password seen
     * here.
     */
    public char[] password;
    /**
     * Starts at -1 until setFileIndex is called, so a negative value means no index has been
     * assigned.
     */
    public int fileIndex = -1;
    public EPa extraDataRecord;
    /**
     * A raw ArrayList, so the element type is not checked at compile time.
     */
    public ArrayList extraFields;
    public String comment;
    public byte[] commentBytes;
    /**
     * setRawData keeps the caller's array without copying it.
     */
    public byte[] rawData;
    public int dosTime;
    public int diskStart;
    public int versionMadeBy;
    public boolean zip64Format;
    public byte[] salt;
    public byte[] verifier;
    public int fileAttributes;
    /**
     * A long, so offsets beyond the 32-bit range, as used by ZIP64 entries, fit here.
     */
    public long localHeaderOffset;
    public boolean utf8Flag;

    /**
     * Both start at 0, the same as Java's default for the other numeric fields.
     */
    public ZipFileHeader() {
        this.externalFileAttributes = 0;
        this.lastModifiedTime = 0;
    }

    public int getDiskStart() {
        return this.diskStart;
    }

    public int getCompressionMethod() {
        return this.compressionMethod;
    }

    public void setCrc(int crc) {
        this.crc = crc;
    }

    public long getLocalHeaderOffset() {
        return this.localHeaderOffset;
    }

    public long getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    public OPa getEncryptionParameters() {
        return this.encryptionParameters;
    }

    public boolean isUtf8Flag() {
        return this.utf8Flag;
    }

    public void setFileAttributes(int fileAttributes) {
        this.fileAttributes = fileAttributes;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public void setDiskStart(int diskStart) {
        this.diskStart = diskStart;
    }

    public void setZip64Format(boolean isZip64Format) {
        this.zip64Format = isZip64Format;
    }

    public void setDosTime(int dosTime) {
        this.dosTime = dosTime;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setCompressionMethod(int compressionMethod) {
        this.compressionMethod = compressionMethod;
    }

    public void setUtf8Flag(boolean utf8Flag) {
        this.utf8Flag = utf8Flag;
    }

    public void setSignature(int signature) {
        this.signature = signature;
    }

    public void setVersionMadeBy(int versionMadeBy) {
        this.versionMadeBy = versionMadeBy;
    }

    /**
     * The full long is stored, but the getter drops everything above the low 32 bits.
     */
    public void setExternalFileAttributes(long externalFileAttributes) {
        this.externalFileAttributes = externalFileAttributes;
    }

    public void setVersionNeeded(int versionNeeded) {
        this.versionNeeded = versionNeeded;
    }

    /**
     * Stored as given; this class does not check the offset against zip64Format.
     */
    public void setLocalHeaderOffset(long localHeaderOffset) {
        this.localHeaderOffset = localHeaderOffset;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEncryptionParameters(OPa encryptionParameters) {
        this.encryptionParameters = encryptionParameters;
    }

    public boolean isEncrypted() {
        return this.encrypted;
    }

    public long getCompressedSize() {
        return this.compressedSize;
    }

    public String getFileName() {
        return this.fileName;
    }

    public char[] getPassword() {
        return this.password;
    }

    public void setExtraFields(ArrayList extraFields) {
        this.extraFields = extraFields;
    }

    public boolean isDirectory() {
        return this.isDirectory;
    }

    public int getCrc() {
        return this.crc;
    }

    public void setCompressedSize(long compressedSize) {
        this.compressedSize = compressedSize;
    }

    public void setDirectory(boolean isDirectory) {
        this.isDirectory = isDirectory;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The array is stored as passed, not copied.
     */
    public void setPassword(char[] password) {
        this.password = password;
    }

    public EPa getExtraDataRecord() {
        return this.extraDataRecord;
    }

    public long getExternalFileAttributes() {
        // The mask 0xFFFFFFFF keeps the low 32 bits as an unsigned value: a stored -1 reads as
        // 4294967295, and a stored 0x100000005 reads as 5.
        return this.externalFileAttributes & 4294967295L;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }

    public byte[] getRawData() {
        return this.rawData;
    }

    /**
     * Like salt, the verifier array is shared with the caller rather than copied.
     */
    public void setVerifier(byte[] verifier) {
        this.verifier = verifier;
    }

    public int getFileAttributes() {
        return this.fileAttributes;
    }

    public void setCommentBytes(byte[] commentBytes) {
        this.commentBytes = commentBytes;
    }

    public int getFileIndex() {
        return this.fileIndex;
    }

    public void setSalt(byte[] salt) {
        this.salt = salt;
    }

    public byte[] getVerifier() {
        return this.verifier;
    }

    /**
     * Returns the stored list itself, so changes made through the result affect this header.
     */
    public ArrayList getExtraFields() {
        return this.extraFields;
    }

    public void setExtraDataRecord(EPa extraDataRecord) {
        this.extraDataRecord = extraDataRecord;
    }
}
