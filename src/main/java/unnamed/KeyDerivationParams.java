/*
 * Holds a password, an algorithm name, a salt and an iteration count together, plus a derivedKey
 * field that the constructor leaves null.
 */
package unnamed;

public class KeyDerivationParams {

    public String password;

    public String algorithm;

    public byte[] salt;

    public int iterationCount;

    public byte[] derivedKey;

    public KeyDerivationParams(String password, String algorithm,
                                  byte[] salt, int iterationCount) {
        this.password = password;
        this.algorithm = algorithm;
        this.salt = salt;
        this.iterationCount = iterationCount;
        this.derivedKey = null;
    }

    public int getIterationCount() {
        return iterationCount;
    }

    public byte[] getSalt() {
        // Returns the stored array itself, so changes made by the caller alter this object's salt.
        return salt;
    }

    public String getPassword() {
        return password;
    }        
    
}
