package R2;

/** Stand-in for Firebase's HeartBeatConsumer (named R2.e_2 in the code, a kind class: ctor (int kind)). */
public class e_2 {
    public e_2(int kind) {
    }
}
