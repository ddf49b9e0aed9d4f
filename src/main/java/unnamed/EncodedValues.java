/*
 * The value classes that PushSdk.configure registers and their encoders. The value classes hold
 * no fields, so each encoder writes an empty object for its value.
 */
package unnamed;

/**
 * Declares 141 final value classes with no members of their own, from eq2 to n42, and then 141
 * holder classes, from fe2 to s72, each keeping one ObjectEncoder in a static final field a. Every
 * encoder is a lambda that takes a value and a writer and does nothing with either, so running any
 * of them has no effect and cannot fail. The value classes keep all of Object's behaviour.
 */
final class eq2 { }
final class ur { }
final class rs2 { }
final class zu2 { }
final class hq2 { }
final class uq2 { }
final class pq2 { }
final class sq2 { }
/**
 * None of these classes declares a constructor, so each gets the implicit no-argument one with the
 * class's own package-private access, and creating an instance runs only Object's constructor.
 */
final class wn2 { }
final class un2 { }
final class hp2 { }
final class nu2 { }
final class sn2 { }
final class on2 { }
final class qr2 { }
final class mt1 { }
final class ap2 { }
final class to2 { }
/**
 * A value class here carries no data, so every instance looks the same to code that reads fields;
 * only its runtime class tells it apart from an instance of another class.
 */
final class sr2 { }
final class iu2 { }
final class ju2 { }
final class gu2 { }
final class er2 { }
final class hw2 { }
final class hr2 { }
final class ms2 { }
final class ts2 { }
final class ps2 { }
/**
 * equals and hashCode come from Object, so two separately made instances are unequal, and a
 * HashMap or HashSet keyed by them treats each instance as its own key.
 */
final class nt2 { }
final class pt2 { }
final class tt2 { }
final class rt2 { }
final class cr2 { }
final class vt2 { }
final class fx0 { }
final class yt2 { }
final class au2 { }
final class eu2 { }
/**
 * Because every class is final, none can be extended, and a value's getClass() is exactly the
 * declared class, never a subclass.
 */
final class cu2 { }
final class lt2 { }
final class up2 { }
final class ht2 { }
final class ft2 { }
final class jt2 { }
final class lu2 { }
final class lv2 { }
final class bm2 { }
final class yl2 { }
/**
 * If a field is later added to one of these classes, nothing about it reaches the writer, since
 * none of the encoder lambdas below reads the value it is handed.
 */
final class em2 { }
final class nm2 { }
final class km2 { }
final class qm2 { }
final class um2 { }
final class xm2 { }
final class bn2 { }
final class dn2 { }
final class p52 { }
final class u52 { }
/**
 * Holding no mutable state, instances can be shared across threads without synchronization.
 */
final class r52 { }
final class qp2 { }
final class yn2 { }
final class d32 { }
final class c32 { }
final class po2 { }
final class h32 { }
final class g32 { }
final class w32 { }
final class u32 { }
/**
 * The classes differ only by name; the order they are declared in has no effect on the program, as
 * each is an independent top-level class of this package.
 */
final class n32 { }
final class k32 { }
final class s42 { }
final class r42 { }
final class x42 { }
final class w42 { }
final class m52 { }
final class o1 { }
final class b52 { }
final class a52 { }
final class h52 { }
final class f52 { }
final class xv2 { }
final class cf1 { }
final class sv2 { }
final class qv2 { }
final class nv2 { }
final class wv2 { }
final class uv2 { }
final class zv2 { }
final class jk1 { }
final class fw2 { }
final class dw2 { }
final class bw2 { }
final class pu2 { }
final class op2 { }
final class xp2 { }
final class vl2 { }
final class cp2 { }
final class sp2 { }
final class ro2 { }
final class ho2 { }
final class lo2 { }
final class fo2 { }
final class no2 { }
final class zq2 { }
final class xq2 { }
final class y22 { }
final class fv2 { }
final class jv2 { }
final class hv2 { }
final class sl2 { }
final class mn2 { }
final class kn2 { }
final class gn2 { }
final class jr2 { }
final class or2 { }
final class mr2 { }
final class s32 { }
final class p32 { }
final class vr2 { }
final class cs2 { }
final class xr2 { }
final class as2 { }
final class j42 { }
final class h42 { }
final class tu2 { }
final class ru2 { }
final class bv2 { }
final class dv2 { }
final class vs2 { }
final class dt2 { }
final class xs2 { }
final class bt2 { }
final class v42 { }
final class u42 { }
final class fp2 { }
final class vo2 { }
final class es2 { }
final class js2 { }
final class hs2 { }
final class o42 { }
/**
 * n42 is the last of the 141 value classes; the encoder holders start on the next line.
 */
final class n42 { }
/**
 * Each holder from here on keeps its encoder in the static final field a, built once when the
 * holder class is initialized on first access; JVM class initialization makes that single instance
 * visible to every thread.
 */
final class fe2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class jk2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ie2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class oe2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class le2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class re2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class sb2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class pb2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class nd2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class oj2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class nb2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class lb2 { static final ObjectEncoder a = (value, writer) -> { }; }
/**
 * The lambda's parameters carry no types, so they are inferred from ObjectEncoder's single
 * abstract method; the lambda would not compile if ObjectEncoder were not a functional interface.
 */
final class tf2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class wc2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class fd2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class tc2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class vf2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class hj2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class jj2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ej2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class df2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class s92 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ff2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class og2 { static final ObjectEncoder a = (value, writer) -> { }; }
/**
 * A block lambda with an empty body is only void-compatible, so ObjectEncoder's method returns
 * void, and the encoder hands nothing back.
 */
final class yg2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ug2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class rg2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class wh2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class zh2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class hi2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class di2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class bf2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ki2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class oi2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class si2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ui2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class yi2 { static final ObjectEncoder a = (value, writer) -> { }; }
/**
 * Since the body calls nothing, encoding never throws here, whatever is passed: a null value, a
 * null writer or an instance of an unrelated class all give the same no-op.
 */
final class cj2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class lh2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class zd2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class rh2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class oh2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class uh2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class mj2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class el2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class la2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ia2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class fa2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ka2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ra2 { static final ObjectEncoder a = (value, writer) -> { }; }
/**
 * The lambda captures no variables, and the static final field is assigned once, so each holder
 * exposes one encoder object for the life of the class.
 */
final class oa2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ta2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class va2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class xa2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class za2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class cb2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class g92 { static final ObjectEncoder a = (value, writer) -> { }; }
final class m92 { static final ObjectEncoder a = (value, writer) -> { }; }
final class j92 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ud2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class vb2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class a62 { static final ObjectEncoder a = (value, writer) -> { }; }
/**
 * Code reaches an encoder by naming the holder class and its field, for example fe2.a; the field
 * is package-private, so only code in this package can read it.
 */
final class d62 { static final ObjectEncoder a = (value, writer) -> { }; }
final class kc2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class f62 { static final ObjectEncoder a = (value, writer) -> { }; }
final class h62 { static final ObjectEncoder a = (value, writer) -> { }; }
final class f72 { static final ObjectEncoder a = (value, writer) -> { }; }
final class i72 { static final ObjectEncoder a = (value, writer) -> { }; }
final class k62 { static final ObjectEncoder a = (value, writer) -> { }; }
final class l62 { static final ObjectEncoder a = (value, writer) -> { }; }
final class w72 { static final ObjectEncoder a = (value, writer) -> { }; }
final class z72 { static final ObjectEncoder a = (value, writer) -> { }; }
final class h82 { static final ObjectEncoder a = (value, writer) -> { }; }
final class j82 { static final ObjectEncoder a = (value, writer) -> { }; }
/**
 * As a is final, it cannot be replaced at run time; making one of these values produce output
 * means changing the lambda in this source.
 */
final class y82 { static final ObjectEncoder a = (value, writer) -> { }; }
final class c92 { static final ObjectEncoder a = (value, writer) -> { }; }
final class m82 { static final ObjectEncoder a = (value, writer) -> { }; }
final class o82 { static final ObjectEncoder a = (value, writer) -> { }; }
final class s82 { static final ObjectEncoder a = (value, writer) -> { }; }
final class u82 { static final ObjectEncoder a = (value, writer) -> { }; }
final class vj2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class xb2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ze2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class xe2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class zc2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class uj2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class rj2 { static final ObjectEncoder a = (value, writer) -> { }; }
/**
 * An empty encoder leaves the writer as it found it, so any framing around the value is not done
 * in this code.
 */
final class xj2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class qd2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class jl2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ml2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class gl2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class bk2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class sd2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ce2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class u92 { static final ObjectEncoder a = (value, writer) -> { }; }
final class id2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class wd2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class nc2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class cc2 { static final ObjectEncoder a = (value, writer) -> { }; }
/**
 * The holder classes declare no constructor and have no instance fields either, so a holder
 * instance holds nothing; the encoder belongs to the class, not to an instance.
 */
final class ec2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class zb2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class hc2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ve2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class te2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class x52 { static final ObjectEncoder a = (value, writer) -> { }; }
final class tk2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class yk2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class vk2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class o92 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ib2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class gb2 { static final ObjectEncoder a = (value, writer) -> { }; }
/**
 * Every holder has the same shape, so one holder's encoder behaves exactly like any other's; they
 * differ only in which class a caller reads a from.
 */
final class eb2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class nf2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class rf2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class pf2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class y62 { static final ObjectEncoder a = (value, writer) -> { }; }
final class b72 { static final ObjectEncoder a = (value, writer) -> { }; }
final class xf2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class fg2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ag2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class cg2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class k72 { static final ObjectEncoder a = (value, writer) -> { }; }
final class n72 { static final ObjectEncoder a = (value, writer) -> { }; }
/**
 * Initializing a holder only creates the lambda for a, which has no side effects, so when a holder
 * is first touched does not change what the program does.
 */
final class gk2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class dk2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class mk2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class pk2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class bh2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class ih2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class dh2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class fh2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class d82 { static final ObjectEncoder a = (value, writer) -> { }; }
final class f82 { static final ObjectEncoder a = (value, writer) -> { }; }
final class kd2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class cd2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class hg2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class mg2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class kg2 { static final ObjectEncoder a = (value, writer) -> { }; }
final class q72 { static final ObjectEncoder a = (value, writer) -> { }; }
/**
 * s72 closes the 141 encoder holders that began with fe2.
 */
final class s72 { static final ObjectEncoder a = (value, writer) -> { }; }
