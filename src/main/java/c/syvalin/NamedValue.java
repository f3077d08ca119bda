package c.syvalin;

import syvalin.Target;
import unnamed.Static;

// 固有静的变量クラス
final public class NamedValue {
	public String name;		// 変数名
	public int value;		// 変数値
	Target target;	// 対象オブジェクト
	
	static {
		Static.regClass(131);
		// Fills defaults so the one-argument constructor can read defaults[0].
		initStatics();
	}
	
	// コンストラクタ
	public NamedValue() {
	}
	// 対象は既定、値は既定値を使う
	public NamedValue(String s) {
		target = Target.defaultProvider;
		name = s;
		// Throws NullPointerException after resetStatics() until initStatics() runs again.
		value = defaults[0];
	}
	public NamedValue(String s, Target xt, int i) {
		target = xt;
		name = s;
		value = i;
	}
	
	// 固有静的変数
	private static int[] defaults;
	
	// 静的イニシャライザ
	public static void initStatics() {
		defaults = new int[1];
		defaults[0] = 20;
	}
	
	// nullクリアする
	public static void resetStatics() {
		defaults = null;
	}
}
