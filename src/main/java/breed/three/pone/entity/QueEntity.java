/*
 * Holds one quiz question and six fixed question banks, each built fresh on every getData call as
 * a resizable list. A question's kind comes from its data alone: isJudge tests whether An1 is
 * null, which the private judge factory arranges, and isMulti tests whether AnswerTrue has more
 * than one letter. In every bank the first five questions have four options, exactly one of those
 * five has the answer "ABC", and the sixth is a judge question. The quiz tests find the shown
 * question by matching its Question text against these lists.
 */
package breed.three.pone.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import world.daioqiwe.pig.R;

/**
 * One quiz question. AnswerTrue holds the right letters: one for a single-choice question, several
 * for a multi-choice one. A judge question has no options of its own: A is right, B is wrong.
 */
public class QueEntity {

    /**
     * In the banks the hundreds digit is the bank number and the last digit the position, so 305
     * is the fifth question of getData3; tests compare IDs to tell questions apart.
     */
    public int ID;
    public String Question;
    public String An1;
    public String An2;
    public String An3;
    public String An4;
    /**
     * Correct letters in order, such as "C" or "ABC"; a judge question holds "A" for right or "B"
     * for wrong.
     */
    public String AnswerTrue;
    /**
     * Not set by the constructor, so every question starts with the same picture resource.
     */
    public int img = R.mipmap.que_img;

    public QueEntity(int ID, String Question, String An1, String An2, String An3, String An4, String AnswerTrue) {
        this.ID = ID;
        this.Question = Question;
        this.An1 = An1;
        this.An2 = An2;
        this.An3 = An3;
        this.An4 = An4;
        this.AnswerTrue = AnswerTrue;
    }

    /**
     * All four options are null, so isJudge holds; the single-letter answer keeps isMulti false.
     */
    private static QueEntity judge(int ID, String Question, String AnswerTrue) {
        return new QueEntity(ID, Question, null, null, null, null, AnswerTrue);
    }

    /**
     * "ABC" has length 3 and gives true, "C" gives false; an empty answer also gives false, and a
     * null one throws NullPointerException.
     */
    public boolean isMulti() {
        return AnswerTrue.length() > 1;
    }

    /**
     * Only An1 is checked, so a question with An1 null counts as judge whatever An2 to An4 hold.
     */
    public boolean isJudge() {
        return An1 == null;
    }

    /**
     * Arrays.asList is fixed-size and backed by the varargs array; copying into a new ArrayList
     * lets callers add or remove without touching any other call's list.
     */
    private static List<QueEntity> bank(QueEntity... questions) {
        return new ArrayList<>(Arrays.asList(questions));
    }

    /** 选址 */
    public static List<QueEntity> getData() {
        return bank(
                new QueEntity(101, "猪场场址宜选在哪里？", "地势高燥、背风向阳处", "低洼潮湿处", "村庄中心", "河流下游", "A"),
                new QueEntity(102, "猪场与居民区的距离一般不少于多少米？", "50米", "100米", "500米", "20米", "C"),
                new QueEntity(103, "猪场应建在居民区的哪一侧？", "上风向", "下风向", "正中间", "任意一侧", "B"),
                new QueEntity(104, "选址时对水源的要求是？", "水量充足", "水质良好", "便于取用和保护", "离厕所近", "ABC"),
                new QueEntity(105, "猪场场地的土壤以哪种为好？", "黏土", "沙壤土", "淤泥", "盐碱土", "B"),
                judge(106, "猪场可以紧挨交通主干道修建。", "B"));
    }

    /** 品种 */
    public static List<QueEntity> getData2() {
        // Its judge question is answered "A", while getData's is answered "B", so both judge
        // answers occur across banks.
        return bank(
                new QueEntity(201, "下列哪个是我国地方猪种？", "杜洛克", "长白猪", "太湖猪", "大白猪", "C"),
                new QueEntity(202, "以产仔多著称的猪种是？", "太湖猪", "皮特兰", "杜洛克", "汉普夏", "A"),
                new QueEntity(203, "“杜长大”三元杂交中终端父本是？", "长白猪", "大白猪", "杜洛克", "太湖猪", "C"),
                new QueEntity(204, "下列属于引进瘦肉型猪种的有？", "长白猪", "大白猪", "杜洛克", "民猪", "ABC"),
                new QueEntity(205, "长白猪的原产国是？", "英国", "丹麦", "美国", "比利时", "B"),
                judge(206, "杂交猪通常比纯种猪生长更快。", "A"));
    }

    /** 饲料 */
    public static List<QueEntity> getData3() {
        // The bank DatiActivityTest opens with clickPos 2; its question texts must stay distinct,
        // because the tests identify the shown question by text alone.
        return bank(
                new QueEntity(301, "猪饲料中主要的能量饲料是？", "玉米", "豆粕", "鱼粉", "食盐", "A"),
                new QueEntity(302, "豆粕在饲料中主要提供？", "能量", "蛋白质", "纤维", "矿物质", "B"),
                new QueEntity(303, "发霉的玉米喂猪会引起？", "霉菌毒素中毒", "增重加快", "毛色变亮", "没有影响", "A"),
                new QueEntity(304, "换料时应怎样做？", "逐步过渡", "一次全换", "先停喂三天", "加大喂量", "A"),
                new QueEntity(305, "保存饲料应做到？", "干燥", "通风", "防鼠", "露天堆放", "ABC"),
                judge(306, "猪可以长期只喂单一的玉米。", "B"));
    }

    /** 环境 */
    public static List<QueEntity> getData4() {
        return bank(
                new QueEntity(401, "初生仔猪适宜的环境温度约为？", "15℃", "20℃", "32℃", "40℃", "C"),
                new QueEntity(402, "猪舍内有害气体主要是？", "氨气", "氧气", "氮气", "氦气", "A"),
                new QueEntity(403, "夏季防暑降温可采用？", "湿帘降温", "关闭门窗", "增加密度", "停止饮水", "A"),
                new QueEntity(404, "猪舍空气湿度一般宜保持在？", "20%～30%", "60%～70%", "90%以上", "越低越好", "B"),
                new QueEntity(405, "做好猪舍环境管理要注意？", "通风换气", "及时清粪", "定期消毒", "长期不清扫", "ABC"),
                judge(406, "饲养密度过大容易引起猪只咬尾。", "A"));
    }

    /** 药物 */
    public static List<QueEntity> getData5() {
        // Here the "ABC" question is fourth rather than fifth, so code must not assume the
        // multi-choice question's position.
        return bank(
                new QueEntity(501, "猪场常用的环境消毒药是？", "烧碱", "葡萄糖", "维生素C", "食盐", "A"),
                new QueEntity(502, "用药后上市前应遵守？", "休药期", "加倍用药", "随时出栏", "停止饮水", "A"),
                new QueEntity(503, "驱除猪体内寄生虫可用？", "伊维菌素", "青霉素", "葡萄糖", "碳酸氢钠", "A"),
                new QueEntity(504, "使用兽药应做到？", "对症用药", "按规定剂量", "记录用药情况", "使用禁用药", "ABC"),
                new QueEntity(505, "抗生素主要用于治疗？", "细菌感染", "病毒感染", "营养缺乏", "中暑", "A"),
                judge(506, "疫苗可以和消毒药混在一起使用。", "B"));
    }

    /** 规划 */
    public static List<QueEntity> getData6() {
        return bank(
                new QueEntity(601, "猪场生活区应位于？", "上风向", "下风向", "粪污区旁", "隔离舍内", "A"),
                new QueEntity(602, "粪污处理区应位于？", "生活区上风向", "场区下风向低处", "饲料库旁", "大门口", "B"),
                new QueEntity(603, "场内净道和污道应？", "严格分开", "合为一条", "交叉使用", "无需区分", "A"),
                new QueEntity(604, "病猪隔离舍应设在？", "场区下风向", "生活区内", "产房中间", "饲料库旁", "A"),
                new QueEntity(605, "猪场一般分为哪些功能区？", "生活管理区", "生产区", "隔离及粪污处理区", "游乐区", "ABC"),
                judge(606, "猪场大门口应设消毒池。", "A"));
    }
}
