/*
 * Keeps a registry of TLS cipher suites keyed by Java name. Each public constant calls register
 * while the class initializes, which creates an instance and stores it in INSTANCES. forJavaName
 * tries the exact name first, then the name with its SSL_ or TLS_ prefix swapped, and otherwise
 * creates a new suite; whichever instance it settles on is cached under the requested name, so
 * repeat calls return that same object. forJavaNames runs a whole array through forJavaName. The
 * class does not override equals, so two suites compare equal only when they are the same
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * TLS cipher suites, identified by their Java names. Lookups also accept a name whose
 * {@code SSL_} or {@code TLS_} prefix is swapped.
 */
public final class CipherSuite {

  /**
   * One shared SkipPrefixComparator instance, created during class initialization, for callers
   * that sort suite names.
   */
  public static final Comparator<String> ORDER_BY_NAME = new SkipPrefixComparator();
  /** A cache of all instances, indexed by Java name. */
  public static final Map<String, CipherSuite> INSTANCES = new LinkedHashMap<>();
  
  /**
   * Key under which the suite is stored in INSTANCES and the text toString returns; the
   * constructor rejects null, so it is never null.
   */
  public final String javaName;
    
  /**
   * Constructing a suite does not add it to INSTANCES; register and forJavaName are the methods
   * here that do.
   */
  public CipherSuite(String javaName) {
    if (javaName == null) throw new NullPointerException();
    this.javaName = javaName;
  }
    
    /** Returns the cached cipher suite for {@code javaName}, creating and caching one if needed. */
  public static synchronized CipherSuite forJavaName(String javaName) {
    // An exact-name hit returns at once with no prefix swap. A null name misses here, because
    // LinkedHashMap accepts null keys, and then throws NullPointerException inside
    // swapTlsSslPrefix.
    CipherSuite result = INSTANCES.get(javaName);
    if (result == null) {
      // Fall back to the suite registered under the name with the swapped prefix.
      String standardName = swapTlsSslPrefix(javaName);
      // Example: "TLS_RSA_WITH_NULL_MD5" is not registered, swaps to "SSL_RSA_WITH_NULL_MD5", and
      // so resolves to the SSL_RSA_WITH_NULL_MD5 constant.
      result = INSTANCES.get(standardName);
      if (result == null) {
        // Neither spelling is cached, so a fresh suite is made; a name with neither prefix, such
        // as "FOO", swaps to itself, misses twice and also ends up here.
        result = new CipherSuite(javaName);
      }
      // Caching under the requested name lets the next call stop at the first lookup. After the
      // example above, INSTANCES holds both the SSL_ and TLS_ keys for one instance, and the new
      // key comes after the registered constants in iteration order.
      INSTANCES.put(javaName, result);
    }
    return result;
  }
  
  /**
   * Swaps a leading "TLS_" for "SSL_" or the reverse and keeps the rest, so
   * "SSL_RSA_WITH_RC4_128_SHA" gives "TLS_RSA_WITH_RC4_128_SHA"; both prefixes are four
   * characters, which is why substring(4) removes exactly the prefix.
   */
  public static String swapTlsSslPrefix(String suite) {
    if (suite.startsWith("TLS_")) {
      return "SSL_" + suite.substring(4);
    } else if (suite.startsWith("SSL_")) {
      return "TLS_" + suite.substring(4);
    }
    // A name with neither prefix comes back unchanged, so forJavaName then repeats its first
    // lookup with the same key.
    return suite;
  }
  
  /**
   * Resolves each name through forJavaName in array order; duplicate names give repeated entries
   * holding the same instance, and an empty array gives an empty list.
   */
  public static List<CipherSuite> forJavaNames(String... cipherSuites) {
    // Presized to the array length, since each name yields exactly one entry.
    List<CipherSuite> result = new ArrayList<>(cipherSuites.length);
    for (String cipherSuite : cipherSuites) {
      result.add(forJavaName(cipherSuite));
    }
    // The list is read-only, so callers can neither add to it nor reorder it, but the suites
    // inside are the shared cached instances.
    return Collections.unmodifiableList(result);
  }
  
  /**
   * Always builds a new instance and puts it under javaName, replacing any suite already cached
   * there; unlike forJavaName it does no prefix swap.
   */
  public static CipherSuite register(
          String javaName, int value) {
    CipherSuite result = new CipherSuite(javaName);
    INSTANCES.put(javaName, result);
    return result;
  }
  
  /**
   * Accessor that returns the same value as the public javaName field and toString.
   */
  public String javaName() {
    return javaName;
  }
  
  /**
   * Returns the bare name, so suites print as their Java names in logs and string joins.
   */
  @Override
  public String toString() {
    return javaName;
  }
  /**
   * Each constant from here on calls register while the class initializes, so INSTANCES must stay
   * declared above them; if it were moved below, it would still be null and the first register
   * call would throw NullPointerException. The LinkedHashMap keeps these entries in declaration
   * order.
   */
  public static final CipherSuite SSL_RSA_WITH_NULL_MD5 = register("SSL_RSA_WITH_NULL_MD5", 0x0001);
  
  public static final CipherSuite SSL_RSA_WITH_NULL_SHA = register("SSL_RSA_WITH_NULL_SHA", 0x0002);
  
  public static final CipherSuite SSL_RSA_EXPORT_WITH_RC4_40_MD5 =
          register("SSL_RSA_EXPORT_WITH_RC4_40_MD5", 0x0003);
  
  /**
   * The SSL_ constants up to SSL_DH_anon_WITH_3DES_EDE_CBC_SHA can also be found under their TLS_
   * spelling through forJavaName; for example "TLS_RSA_WITH_RC4_128_MD5" returns this instance.
   */
  public static final CipherSuite SSL_RSA_WITH_RC4_128_MD5 =
          register("SSL_RSA_WITH_RC4_128_MD5", 0x0004);
  
  public static final CipherSuite SSL_RSA_WITH_RC4_128_SHA =
          register("SSL_RSA_WITH_RC4_128_SHA", 0x0005);
  
  public static final CipherSuite SSL_RSA_EXPORT_WITH_DES40_CBC_SHA =
          register("SSL_RSA_EXPORT_WITH_DES40_CBC_SHA", 0x0008);
  
  public static final CipherSuite SSL_RSA_WITH_DES_CBC_SHA =
          register("SSL_RSA_WITH_DES_CBC_SHA", 0x0009);
  
  public static final CipherSuite SSL_RSA_WITH_3DES_EDE_CBC_SHA =
          register("SSL_RSA_WITH_3DES_EDE_CBC_SHA", 0x000a);
  
  /**
   * DHE_DSS and DHE_RSA denote ephemeral Diffie-Hellman key exchange, signed with a DSS or an RSA
   * key.
   */
  public static final CipherSuite SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA =
          register("SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA", 0x0011);
  
  public static final CipherSuite SSL_DHE_DSS_WITH_DES_CBC_SHA =
          register("SSL_DHE_DSS_WITH_DES_CBC_SHA", 0x0012);
  
  public static final CipherSuite SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA =
          register("SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA", 0x0013);
  
  public static final CipherSuite SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA =
          register("SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA", 0x0014);
  
  public static final CipherSuite SSL_DHE_RSA_WITH_DES_CBC_SHA =
          register("SSL_DHE_RSA_WITH_DES_CBC_SHA", 0x0015);
  
  public static final CipherSuite SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA =
          register("SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA", 0x0016);
  
  /**
   * The DH_anon suites use Diffie-Hellman with no server authentication.
   */
  public static final CipherSuite SSL_DH_anon_EXPORT_WITH_RC4_40_MD5 =
          register("SSL_DH_anon_EXPORT_WITH_RC4_40_MD5", 0x0017);
  
  public static final CipherSuite SSL_DH_anon_WITH_RC4_128_MD5 =
          register("SSL_DH_anon_WITH_RC4_128_MD5", 0x0018);
  
  public static final CipherSuite SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA =
          register("SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA", 0x0019);
  
  public static final CipherSuite SSL_DH_anon_WITH_DES_CBC_SHA =
          register("SSL_DH_anon_WITH_DES_CBC_SHA", 0x001a);
  
  public static final CipherSuite SSL_DH_anon_WITH_3DES_EDE_CBC_SHA =
          register("SSL_DH_anon_WITH_3DES_EDE_CBC_SHA", 0x001b);
  
  /**
   * From here on every constant starts with TLS_, so an SSL_ spelling such as
   * "SSL_KRB5_WITH_DES_CBC_SHA" also resolves to the matching constant through forJavaName. KRB5
   * suites authenticate with Kerberos.
   */
  public static final CipherSuite TLS_KRB5_WITH_DES_CBC_SHA =
          register("TLS_KRB5_WITH_DES_CBC_SHA", 0x001e);
  
  public static final CipherSuite TLS_KRB5_WITH_3DES_EDE_CBC_SHA =
          register("TLS_KRB5_WITH_3DES_EDE_CBC_SHA", 0x001f);
  
  public static final CipherSuite TLS_KRB5_WITH_RC4_128_SHA =
          register("TLS_KRB5_WITH_RC4_128_SHA", 0x0020);
  
  public static final CipherSuite TLS_KRB5_WITH_DES_CBC_MD5 =
          register("TLS_KRB5_WITH_DES_CBC_MD5", 0x0022);
  
  public static final CipherSuite TLS_KRB5_WITH_3DES_EDE_CBC_MD5 =
          register("TLS_KRB5_WITH_3DES_EDE_CBC_MD5", 0x0023);
  
  public static final CipherSuite TLS_KRB5_WITH_RC4_128_MD5 =
          register("TLS_KRB5_WITH_RC4_128_MD5", 0x0024);
  
  public static final CipherSuite TLS_KRB5_EXPORT_WITH_DES_CBC_40_SHA =
          register("TLS_KRB5_EXPORT_WITH_DES_CBC_40_SHA", 0x0026);
  
  public static final CipherSuite TLS_KRB5_EXPORT_WITH_RC4_40_SHA =
          register("TLS_KRB5_EXPORT_WITH_RC4_40_SHA", 0x0028);
  
  public static final CipherSuite TLS_KRB5_EXPORT_WITH_DES_CBC_40_MD5 =
          register("TLS_KRB5_EXPORT_WITH_DES_CBC_40_MD5", 0x0029);
  
  public static final CipherSuite TLS_KRB5_EXPORT_WITH_RC4_40_MD5 =
          register("TLS_KRB5_EXPORT_WITH_RC4_40_MD5", 0x002b);
  
  public static final CipherSuite TLS_RSA_WITH_AES_128_CBC_SHA =
          register("TLS_RSA_WITH_AES_128_CBC_SHA", 0x002f);
  
  public static final CipherSuite TLS_DHE_DSS_WITH_AES_128_CBC_SHA =
          register("TLS_DHE_DSS_WITH_AES_128_CBC_SHA", 0x0032);
  
  public static final CipherSuite TLS_DHE_RSA_WITH_AES_128_CBC_SHA =
          register("TLS_DHE_RSA_WITH_AES_128_CBC_SHA", 0x0033);
  
  public static final CipherSuite TLS_DH_anon_WITH_AES_128_CBC_SHA =
          register("TLS_DH_anon_WITH_AES_128_CBC_SHA", 0x0034);
  
  public static final CipherSuite TLS_RSA_WITH_AES_256_CBC_SHA =
          register("TLS_RSA_WITH_AES_256_CBC_SHA", 0x0035);
  
  public static final CipherSuite TLS_DHE_DSS_WITH_AES_256_CBC_SHA =
          register("TLS_DHE_DSS_WITH_AES_256_CBC_SHA", 0x0038);
  
  public static final CipherSuite TLS_DHE_RSA_WITH_AES_256_CBC_SHA =
          register("TLS_DHE_RSA_WITH_AES_256_CBC_SHA", 0x0039);
  
  public static final CipherSuite TLS_DH_anon_WITH_AES_256_CBC_SHA =
          register("TLS_DH_anon_WITH_AES_256_CBC_SHA", 0x003a);
  
  public static final CipherSuite TLS_RSA_WITH_NULL_SHA256 =
          register("TLS_RSA_WITH_NULL_SHA256", 0x003b);
  
  public static final CipherSuite TLS_RSA_WITH_AES_128_CBC_SHA256 =
          register("TLS_RSA_WITH_AES_128_CBC_SHA256", 0x003c);
  
  public static final CipherSuite TLS_RSA_WITH_AES_256_CBC_SHA256 =
          register("TLS_RSA_WITH_AES_256_CBC_SHA256", 0x003d);
  
  public static final CipherSuite TLS_DHE_DSS_WITH_AES_128_CBC_SHA256 =
          register("TLS_DHE_DSS_WITH_AES_128_CBC_SHA256", 0x0040);
  
  public static final CipherSuite TLS_RSA_WITH_CAMELLIA_128_CBC_SHA =
          register("TLS_RSA_WITH_CAMELLIA_128_CBC_SHA", 0x0041);
  
  public static final CipherSuite TLS_DHE_DSS_WITH_CAMELLIA_128_CBC_SHA =
          register("TLS_DHE_DSS_WITH_CAMELLIA_128_CBC_SHA", 0x0044);
  
  public static final CipherSuite TLS_DHE_RSA_WITH_CAMELLIA_128_CBC_SHA =
          register("TLS_DHE_RSA_WITH_CAMELLIA_128_CBC_SHA", 0x0045);
  
  public static final CipherSuite TLS_DHE_RSA_WITH_AES_128_CBC_SHA256 =
          register("TLS_DHE_RSA_WITH_AES_128_CBC_SHA256", 0x0067);
  
  public static final CipherSuite TLS_DHE_DSS_WITH_AES_256_CBC_SHA256 =
          register("TLS_DHE_DSS_WITH_AES_256_CBC_SHA256", 0x006a);
  
  public static final CipherSuite TLS_DHE_RSA_WITH_AES_256_CBC_SHA256 =
          register("TLS_DHE_RSA_WITH_AES_256_CBC_SHA256", 0x006b);
  
  public static final CipherSuite TLS_DH_anon_WITH_AES_128_CBC_SHA256 =
          register("TLS_DH_anon_WITH_AES_128_CBC_SHA256", 0x006c);
  
  public static final CipherSuite TLS_DH_anon_WITH_AES_256_CBC_SHA256 =
          register("TLS_DH_anon_WITH_AES_256_CBC_SHA256", 0x006d);
  
  public static final CipherSuite TLS_RSA_WITH_CAMELLIA_256_CBC_SHA =
          register("TLS_RSA_WITH_CAMELLIA_256_CBC_SHA", 0x0084);
  
  public static final CipherSuite TLS_DHE_DSS_WITH_CAMELLIA_256_CBC_SHA =
          register("TLS_DHE_DSS_WITH_CAMELLIA_256_CBC_SHA", 0x0087);
  
  public static final CipherSuite TLS_DHE_RSA_WITH_CAMELLIA_256_CBC_SHA =
          register("TLS_DHE_RSA_WITH_CAMELLIA_256_CBC_SHA", 0x0088);
  
  /**
   * PSK suites authenticate with a pre-shared key instead of certificates.
   */
  public static final CipherSuite TLS_PSK_WITH_RC4_128_SHA =
          register("TLS_PSK_WITH_RC4_128_SHA", 0x008a);
  
  public static final CipherSuite TLS_PSK_WITH_3DES_EDE_CBC_SHA =
          register("TLS_PSK_WITH_3DES_EDE_CBC_SHA", 0x008b);
  
  public static final CipherSuite TLS_PSK_WITH_AES_128_CBC_SHA =
          register("TLS_PSK_WITH_AES_128_CBC_SHA", 0x008c);
  
  public static final CipherSuite TLS_PSK_WITH_AES_256_CBC_SHA =
          register("TLS_PSK_WITH_AES_256_CBC_SHA", 0x008d);
  
  public static final CipherSuite TLS_RSA_WITH_SEED_CBC_SHA =
          register("TLS_RSA_WITH_SEED_CBC_SHA", 0x0096);
  
  /**
   * GCM suites use authenticated encryption, and the SHA256 or SHA384 suffix names the hash used
   * by the handshake's pseudorandom function rather than a record MAC.
   */
  public static final CipherSuite TLS_RSA_WITH_AES_128_GCM_SHA256 =
          register("TLS_RSA_WITH_AES_128_GCM_SHA256", 0x009c);
  
  public static final CipherSuite TLS_RSA_WITH_AES_256_GCM_SHA384 =
          register("TLS_RSA_WITH_AES_256_GCM_SHA384", 0x009d);
  
  public static final CipherSuite TLS_DHE_RSA_WITH_AES_128_GCM_SHA256 =
          register("TLS_DHE_RSA_WITH_AES_128_GCM_SHA256", 0x009e);
  
  public static final CipherSuite TLS_DHE_RSA_WITH_AES_256_GCM_SHA384 =
          register("TLS_DHE_RSA_WITH_AES_256_GCM_SHA384", 0x009f);
  
  public static final CipherSuite TLS_DHE_DSS_WITH_AES_128_GCM_SHA256 =
          register("TLS_DHE_DSS_WITH_AES_128_GCM_SHA256", 0x00a2);
  
  public static final CipherSuite TLS_DHE_DSS_WITH_AES_256_GCM_SHA384 =
          register("TLS_DHE_DSS_WITH_AES_256_GCM_SHA384", 0x00a3);
  
  public static final CipherSuite TLS_DH_anon_WITH_AES_128_GCM_SHA256 =
          register("TLS_DH_anon_WITH_AES_128_GCM_SHA256", 0x00a6);
  
  public static final CipherSuite TLS_DH_anon_WITH_AES_256_GCM_SHA384 =
          register("TLS_DH_anon_WITH_AES_256_GCM_SHA384", 0x00a7);
  
  /**
   * The two SCSV entries are signalling values that a client lists in its hello; they are not
   * suites that a connection ends up using.
   */
  public static final CipherSuite TLS_EMPTY_RENEGOTIATION_INFO_SCSV =
          register("TLS_EMPTY_RENEGOTIATION_INFO_SCSV", 0x00ff);
  
  public static final CipherSuite TLS_FALLBACK_SCSV =
          register("TLS_FALLBACK_SCSV", 0x5600);
  
  /**
   * ECDH uses fixed elliptic-curve Diffie-Hellman keys, while ECDHE generates ephemeral ones for
   * each handshake.
   */
  public static final CipherSuite TLS_ECDH_ECDSA_WITH_NULL_SHA =
          register("TLS_ECDH_ECDSA_WITH_NULL_SHA", 0xc001);
  
  public static final CipherSuite TLS_ECDH_ECDSA_WITH_RC4_128_SHA =
          register("TLS_ECDH_ECDSA_WITH_RC4_128_SHA", 0xc002);
  
  public static final CipherSuite TLS_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA =
          register("TLS_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA", 0xc003);
  
  public static final CipherSuite TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA =
          register("TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA", 0xc004);
  
  public static final CipherSuite TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA =
          register("TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA", 0xc005);
  
  public static final CipherSuite TLS_ECDHE_ECDSA_WITH_NULL_SHA =
          register("TLS_ECDHE_ECDSA_WITH_NULL_SHA", 0xc006);
  
  public static final CipherSuite TLS_ECDHE_ECDSA_WITH_RC4_128_SHA =
          register("TLS_ECDHE_ECDSA_WITH_RC4_128_SHA", 0xc007);
  
  public static final CipherSuite TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA =
          register("TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA", 0xc008);
  
  public static final CipherSuite TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA =
          register("TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA", 0xc009);
  
  public static final CipherSuite TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA =
          register("TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA", 0xc00a);
  
  public static final CipherSuite TLS_ECDH_RSA_WITH_NULL_SHA =
          register("TLS_ECDH_RSA_WITH_NULL_SHA", 0xc00b);
  
  public static final CipherSuite TLS_ECDH_RSA_WITH_RC4_128_SHA =
          register("TLS_ECDH_RSA_WITH_RC4_128_SHA", 0xc00c);
  
  public static final CipherSuite TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA =
          register("TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA", 0xc00d);
  
  public static final CipherSuite TLS_ECDH_RSA_WITH_AES_128_CBC_SHA =
          register("TLS_ECDH_RSA_WITH_AES_128_CBC_SHA", 0xc00e);
  
  public static final CipherSuite TLS_ECDH_RSA_WITH_AES_256_CBC_SHA =
          register("TLS_ECDH_RSA_WITH_AES_256_CBC_SHA", 0xc00f);
  
  public static final CipherSuite TLS_ECDHE_RSA_WITH_NULL_SHA =
          register("TLS_ECDHE_RSA_WITH_NULL_SHA", 0xc010);
  
  public static final CipherSuite TLS_ECDHE_RSA_WITH_RC4_128_SHA =
          register("TLS_ECDHE_RSA_WITH_RC4_128_SHA", 0xc011);
  
  public static final CipherSuite TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA =
          register("TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA", 0xc012);
  
  public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA =
          register("TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA", 0xc013);
  
  public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA =
          register("TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA", 0xc014);
  
  public static final CipherSuite TLS_ECDH_anon_WITH_NULL_SHA =
          register("TLS_ECDH_anon_WITH_NULL_SHA", 0xc015);
  
  public static final CipherSuite TLS_ECDH_anon_WITH_RC4_128_SHA =
          register("TLS_ECDH_anon_WITH_RC4_128_SHA", 0xc016);
  
  public static final CipherSuite TLS_ECDH_anon_WITH_3DES_EDE_CBC_SHA =
          register("TLS_ECDH_anon_WITH_3DES_EDE_CBC_SHA", 0xc017);
  
  public static final CipherSuite TLS_ECDH_anon_WITH_AES_128_CBC_SHA =
          register("TLS_ECDH_anon_WITH_AES_128_CBC_SHA", 0xc018);
  
  public static final CipherSuite TLS_ECDH_anon_WITH_AES_256_CBC_SHA =
          register("TLS_ECDH_anon_WITH_AES_256_CBC_SHA", 0xc019);
  
  public static final CipherSuite TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256 =
          register("TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256", 0xc023);
  
  public static final CipherSuite TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384 =
          register("TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384", 0xc024);
  
  public static final CipherSuite TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA256 =
          register("TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA256", 0xc025);
  
  public static final CipherSuite TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA384 =
          register("TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA384", 0xc026);
  
  public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256 =
          register("TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256", 0xc027);
  
  public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384 =
          register("TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384", 0xc028);
  
  public static final CipherSuite TLS_ECDH_RSA_WITH_AES_128_CBC_SHA256 =
          register("TLS_ECDH_RSA_WITH_AES_128_CBC_SHA256", 0xc029);
  
  public static final CipherSuite TLS_ECDH_RSA_WITH_AES_256_CBC_SHA384 =
          register("TLS_ECDH_RSA_WITH_AES_256_CBC_SHA384", 0xc02a);
  
  public static final CipherSuite TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256 =
          register("TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256", 0xc02b);
  
  public static final CipherSuite TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384 =
          register("TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384", 0xc02c);
  
  public static final CipherSuite TLS_ECDH_ECDSA_WITH_AES_128_GCM_SHA256 =
          register("TLS_ECDH_ECDSA_WITH_AES_128_GCM_SHA256", 0xc02d);
  
  public static final CipherSuite TLS_ECDH_ECDSA_WITH_AES_256_GCM_SHA384 =
          register("TLS_ECDH_ECDSA_WITH_AES_256_GCM_SHA384", 0xc02e);
  
  public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 =
          register("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256", 0xc02f);
  
  public static final CipherSuite TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384 =
          register("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384", 0xc030);
  
  public static final CipherSuite TLS_ECDH_RSA_WITH_AES_128_GCM_SHA256 =
          register("TLS_ECDH_RSA_WITH_AES_128_GCM_SHA256", 0xc031);
  
  public static final CipherSuite TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384 =
          register("TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384", 0xc032);
  
  public static final CipherSuite TLS_ECDHE_PSK_WITH_AES_128_CBC_SHA =
          register("TLS_ECDHE_PSK_WITH_AES_128_CBC_SHA", 0xC035);
  
  public static final CipherSuite TLS_ECDHE_PSK_WITH_AES_256_CBC_SHA =
          register("TLS_ECDHE_PSK_WITH_AES_256_CBC_SHA", 0xC036);
  
  /**
   * ChaCha20-Poly1305 suites pair the ChaCha20 stream cipher with the Poly1305 authenticator.
   */
  public static final CipherSuite TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256 =
          register("TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256", 0xCCA8);
  
  public static final CipherSuite TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256 =
          register("TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256", 0xCCA9);
  
  public static final CipherSuite TLS_DHE_RSA_WITH_CHACHA20_POLY1305_SHA256 =
          register("TLS_DHE_RSA_WITH_CHACHA20_POLY1305_SHA256", 0xCCAA);
  
  public static final CipherSuite TLS_ECDHE_PSK_WITH_CHACHA20_POLY1305_SHA256 =
          register("TLS_ECDHE_PSK_WITH_CHACHA20_POLY1305_SHA256", 0xCCAC);
  
  /**
   * These TLS 1.3 suites name only the cipher and the hash, because that protocol version
   * negotiates key exchange and authentication separately.
   */
  public static final CipherSuite TLS_AES_128_GCM_SHA256 =
          register("TLS_AES_128_GCM_SHA256", 0x1301);
  
  public static final CipherSuite TLS_AES_256_GCM_SHA384 =
          register("TLS_AES_256_GCM_SHA384", 0x1302);
  
  public static final CipherSuite TLS_CHACHA20_POLY1305_SHA256 =
          register("TLS_CHACHA20_POLY1305_SHA256", 0x1303);
  
  public static final CipherSuite TLS_AES_128_CCM_SHA256 =
          register("TLS_AES_128_CCM_SHA256", 0x1304);
  
  public static final CipherSuite TLS_AES_256_CCM_8_SHA256 =
          register("TLS_AES_128_CCM_8_SHA256", 0x1305);
}
