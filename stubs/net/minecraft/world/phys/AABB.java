// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.world.phys;

public class AABB {
    private final double[] min;
    private final double[] max;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[] { Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2) };
        max = new double[] { Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2) };
    }

    public AABB m_82400_(double d) {
        return new AABB(min[0] - d, min[1] - d, min[2] - d, max[0] + d, max[1] + d, max[2] + d);
    }

    public boolean intersects(AABB other) {
        for (int i = 0; i < 3; i++) {
            if (min[i] >= other.max[i] || max[i] <= other.min[i]) return false;
        }
        return true;
    }

    /** The fraction of the segment from -> to at which it enters this box, or 2 when it misses. */
    public double clipFraction(Vec3 from, Vec3 to) {
        // The game's box has no method that returns a fraction; its clipping gives the hit point,
        // if any, instead.
        double[] start = { from.f_82479_, from.f_82480_, from.f_82481_ };
        double[] dir = { to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2] };
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (dir[i] == 0) {
                if (start[i] < min[i] || start[i] > max[i]) return 2;
                continue;
            }
            double a = (min[i] - start[i]) / dir[i], b = (max[i] - start[i]) / dir[i];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        return enter <= exit ? enter : 2;
    }
}
