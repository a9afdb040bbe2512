package beauty.params;

/**
 * One beauty (美颜) entry of MakeupParams: a BaseParam with its value.
 */
public class BeautyParam extends BaseParam {
}
