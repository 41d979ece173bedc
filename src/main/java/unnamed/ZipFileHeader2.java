/*
 * Mutable holder for one zip entry's header data: name and comment with their lengths, offsets,
 * disk numbers, attributes, timestamps, extra fields, and the encryption state with its password,
 * decrypter and encryptor. Its methods only store and return fields, with no checks or derived
 * values, so whatever a reader puts in through the setters is read back unchanged. Some fields,
 * such as zip64Format and directory, have no getter and are reached through their public fields.
 */
package unnamed;

import java.util.ArrayList;

 public class ZipFileHeader2 {

     public int signature;

     public ArrayList extraFields;

     /**
      * Kept apart from fileName; setFileName doesn't update it, so callers keep the two in step.
      */
     public int fileNameLength;

     public String fileName;

     public long offsetLocalHeader = 0;

    /**
     * Separate from lastModFileTime; neither setter touches the other field.
     */
    public long fileTimestamp = 0;

     public boolean encrypted;

     /**
      * Held as given; nothing here creates it or checks it against encrypted.
      */
     public EPa decrypter;

     public OPa encryptor;

     public long compressedSize;

     /**
      * Likewise independent of the fileComment array's length.
      */
     public int fileCommentLength;

     public byte[] fileComment;

     public int diskNumber;

     public int diskNumberStart;

     public int internalFileAttributes;

     /**
      * Raw bytes, distinct from the extraFields list; setting one leaves the other untouched.
      */
     public byte[] extraField;

     public long lastModFileTime;

     /**
      * Starts at -1, which no non-negative index equals, until setFileIndex assigns one.
      */
     public int fileIndex = -1;

     public boolean hasDataDescriptor;

     public boolean zip64Format = false;

     public boolean directory;

     /**
      * setPassword and getPassword store and return this same array, so a caller's later change to
      * it is seen here.
      */
     public char[] password;

    public int getInternalFileAttributes() {
        return internalFileAttributes;
    }

    public void setFileNameLength(int fileNameLength) {
        this.fileNameLength = fileNameLength;
    }

    public long getFileTimestamp() {
        return fileTimestamp;
    }

    public boolean hasDataDescriptor() {
        return hasDataDescriptor;
    }

    public long getLastModFileTime() {
        return lastModFileTime;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public void setInternalFileAttributes(int internalFileAttributes) {
        this.internalFileAttributes = internalFileAttributes;
    }

    public void setDirectory(boolean isDirectory) {
        this.directory = isDirectory;
    }

    public void setDiskNumber(int diskNumber) {
        this.diskNumber = diskNumber;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setFileCommentLength(int fileCommentLength) {
        this.fileCommentLength = fileCommentLength;
    }

    public void setHasDataDescriptor(boolean hasDataDescriptor) {
        this.hasDataDescriptor = hasDataDescriptor;
    }

    public void setSignature(int signature) {
        this.signature = signature;
    }

    public void setOffsetLocalHeader(long offsetLocalHeader) {
        this.offsetLocalHeader = offsetLocalHeader;
    }

    public void setDiskNumberStart(int diskNumberStart) {
        this.diskNumberStart = diskNumberStart;
    }

    public void setFileTimestamp(long fileTimestamp) {
        this.fileTimestamp = fileTimestamp;
    }

    public void setLastModFileTime(long lastModFileTime) {
        this.lastModFileTime = lastModFileTime;
    }

    public void setEncryptor(OPa encryptor) {
        this.encryptor = encryptor;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public long getCompressedSize() {
        return compressedSize;
    }

    public String getFileName() {
        return fileName;
    }

    public char[] getPassword() {
        return password;
    }

    public void setExtraFields(ArrayList extraFields) {
        this.extraFields = extraFields;
    }

    public int getFileNameLength() {
        return fileNameLength;
    }

    public void setCompressedSize(long compressedSize) {
        this.compressedSize = compressedSize;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPassword(char[] password) {
        this.password = password;
    }

    public EPa getDecrypter() {
        return decrypter;
    }

    public long getOffsetLocalHeader() {
        return offsetLocalHeader;
    }

    public void setFileComment(byte[] fileComment) {
        this.fileComment = fileComment;
    }

    public void setExtraField(byte[] extraField) {
        this.extraField = extraField;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public ArrayList getExtraFields() {
        return extraFields;
    }

    public void setDecrypter(EPa decrypter) {
        this.decrypter = decrypter;
    }
}
