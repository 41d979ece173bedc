package unnamed;

public class TriangleUtils {

    // 边长小于eps时视为无效
    private static final double eps = 1.0e-7;

    /**
     * 根据三角形三边计算出边c所对的角（角度制），边长无效时返回-1
     * 余弦公式 Cos(C) = (a^2+b^2-c^2)/(2ab)
     */
    public static double angleFromSides(double a, double b, double c) {
        // Written as a negated conjunction so NaN sides also return -1.
        if (!(a >= eps && b >= eps && c >= eps)) {
            return -1;
        }

        double cos = (a * a + b * b - c * c) / (2 * a * b);

        // 防止误差导致的DomainErr
        if (cos > 1.0) {
            cos = 1.0;
        } else if (cos < -1.0) {
            // Example: sides 1, 1, 2.0000001 give cos near -1.0000002, clamped to -1, giving 180.
            cos = -1.0;
        }

        return Math.toDegrees(Math.acos(cos));
    }
}
