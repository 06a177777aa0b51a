-- Question bank asset accountants_db (Room createFromAsset, RoomManager schema version 1).
-- The pom builds target/assets/accountants_db from this file with sqlite3. The tables must be
-- exactly those RoomManager_Impl creates and validates; room_master_table holds its IDENTITY_HASH.
-- Questions: subjectId 1 会计实务 / 2 经济学基础; questionType 1 单选题, 2 多选题, 3 判断题;
-- option is a JSON list of QuestionOption (id, option, optionStr, userResult, isRight) as
-- ListConverters reads it; Chapter.sectionList is a JSON list of Section and totalQuestion is the
-- number of questions of the chapter. userAnswer '[]' and userAnswerIsRight 0 mean unanswered.
PRAGMA user_version = 1;
BEGIN TRANSACTION;

CREATE TABLE IF NOT EXISTS `Question` (`subjectId` INTEGER NOT NULL, `chapterId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `questionType` INTEGER NOT NULL, `questionTypeName` TEXT NOT NULL, `question` TEXT NOT NULL, `option` TEXT NOT NULL, `explain` TEXT NOT NULL, `userAnswer` TEXT NOT NULL, `userAnswerIsRight` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `isWrong` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);
CREATE TABLE IF NOT EXISTS `Chapter` (`subjectId` INTEGER NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `sectionList` TEXT NOT NULL, `totalQuestion` INTEGER NOT NULL, `practicedNumber` INTEGER NOT NULL, `accuracy` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isExpanded` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS `SectionExt` (`sectionId` TEXT NOT NULL, `lastQuestionIndex` INTEGER NOT NULL, `rightCount` INTEGER NOT NULL, `wrongCount` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f5a0bbeca78472e6e75311de45b52de');


-- ===== subject 1 会计实务 =====

INSERT INTO `Chapter` (`subjectId`,`chapterId`,`chapterName`,`sectionList`,`totalQuestion`,`practicedNumber`,`accuracy`,`isExpanded`) VALUES
  (1, '1-1', '第一章 总论',
   '[{"sectionId":"1-1-1","chapterId":"1-1","sectionName":"第一节 会计基本假设与会计基础","hasPractice":false},{"sectionId":"1-1-2","chapterId":"1-1","sectionName":"第二节 会计信息质量要求","hasPractice":false}]',
   7, 0, 0, 0);

-- 1-1-1 第一节 会计基本假设与会计基础
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-1', '1-1-1', 1, '单选题',
   '下列各项中，界定了会计确认、计量和报告空间范围的基本假设是（ ）。',
   '[{"id":1,"option":"A","optionStr":"会计主体","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"持续经营","userResult":0,"isRight":false},{"id":3,"option":"C","optionStr":"会计分期","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"货币计量","userResult":0,"isRight":false}]',
   '会计主体规定了会计确认、计量和报告的空间范围；持续经营和会计分期规定的是时间范围，货币计量规定的是计量尺度。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-1', '1-1-1', 2, '多选题',
   '下列各项中，属于会计基本假设的有（ ）。',
   '[{"id":1,"option":"A","optionStr":"会计主体","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"持续经营","userResult":0,"isRight":true},{"id":3,"option":"C","optionStr":"权责发生制","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"货币计量","userResult":0,"isRight":true}]',
   '会计基本假设包括会计主体、持续经营、会计分期和货币计量；权责发生制是会计基础，不是会计基本假设。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-1', '1-1-1', 3, '判断题',
   '企业应当以权责发生制为基础进行会计确认、计量和报告。（ ）',
   '[{"id":1,"option":"A","optionStr":"正确","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"错误","userResult":0,"isRight":false}]',
   '《企业会计准则——基本准则》规定，企业应当以权责发生制为基础进行会计确认、计量和报告。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-1', '1-1-1', 1, '单选题',
   '甲公司2024年12月预收乙公司2025年全年的房屋租金，按照权责发生制，该租金应确认为收入的期间是（ ）。',
   '[{"id":1,"option":"A","optionStr":"收到款项的2024年12月","userResult":0,"isRight":false},{"id":2,"option":"B","optionStr":"2024年度","userResult":0,"isRight":false},{"id":3,"option":"C","optionStr":"提供租赁服务的2025年度","userResult":0,"isRight":true},{"id":4,"option":"D","optionStr":"签订合同的当月","userResult":0,"isRight":false}]',
   '权责发生制下，凡是当期已经实现的收入，不论款项是否收付，都作为当期收入；预收的租金在提供租赁服务的2025年度确认收入。',
   '[]', 0, 0, 0);

-- 1-1-2 第二节 会计信息质量要求
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-1', '1-1-2', 1, '单选题',
   '企业对售出商品很可能发生的保修义务确认预计负债，体现的会计信息质量要求是（ ）。',
   '[{"id":1,"option":"A","optionStr":"可比性","userResult":0,"isRight":false},{"id":2,"option":"B","optionStr":"谨慎性","userResult":0,"isRight":true},{"id":3,"option":"C","optionStr":"重要性","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"及时性","userResult":0,"isRight":false}]',
   '谨慎性要求企业不应高估资产或者收益、低估负债或者费用；对很可能发生的保修义务确认预计负债体现了谨慎性。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-1', '1-1-2', 2, '多选题',
   '下列各项中，体现实质重于形式要求的有（ ）。',
   '[{"id":1,"option":"A","optionStr":"承租人将租入的资产确认为使用权资产","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"以固定价格售后回购的商品销售不确认收入","userResult":0,"isRight":true},{"id":3,"option":"C","optionStr":"对应收账款计提坏账准备","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"将能够控制的结构化主体纳入合并财务报表范围","userResult":0,"isRight":true}]',
   '实质重于形式要求按交易或事项的经济实质进行会计处理；对应收账款计提坏账准备体现的是谨慎性。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-1', '1-1-2', 3, '判断题',
   '可比性要求企业的会计政策一经确定，在任何情况下都不得变更。（ ）',
   '[{"id":1,"option":"A","optionStr":"正确","userResult":0,"isRight":false},{"id":2,"option":"B","optionStr":"错误","userResult":0,"isRight":true}]',
   '可比性要求同一企业不同时期采用一致的会计政策，不得随意变更；确需变更的，应当在附注中予以说明。',
   '[]', 0, 0, 0);

INSERT INTO `Chapter` (`subjectId`,`chapterId`,`chapterName`,`sectionList`,`totalQuestion`,`practicedNumber`,`accuracy`,`isExpanded`) VALUES
  (1, '1-2', '第二章 存货',
   '[{"sectionId":"1-2-1","chapterId":"1-2","sectionName":"第一节 存货的初始计量","hasPractice":false},{"sectionId":"1-2-2","chapterId":"1-2","sectionName":"第二节 存货的期末计量","hasPractice":false}]',
   7, 0, 0, 0);

-- 1-2-1 第一节 存货的初始计量
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-2', '1-2-1', 1, '单选题',
   '甲公司为增值税一般纳税人，购入原材料一批，取得的增值税专用发票上注明价款100万元、增值税税额13万元，另支付运输费2万元（不考虑运输费的增值税），入库前挑选整理费1万元。该批原材料的入账价值为（ ）万元。',
   '[{"id":1,"option":"A","optionStr":"100","userResult":0,"isRight":false},{"id":2,"option":"B","optionStr":"103","userResult":0,"isRight":true},{"id":3,"option":"C","optionStr":"113","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"116","userResult":0,"isRight":false}]',
   '一般纳税人取得增值税专用发票，进项税额可以抵扣，不计入存货成本；运输费和入库前的挑选整理费计入存货成本：100+2+1=103（万元）。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-2', '1-2-1', 2, '多选题',
   '下列各项中，应计入存货成本的有（ ）。',
   '[{"id":1,"option":"A","optionStr":"购买价款","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"入库前的挑选整理费","userResult":0,"isRight":true},{"id":3,"option":"C","optionStr":"非正常消耗的直接材料","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"生产过程中为达到下一个生产阶段所必需的仓储费用","userResult":0,"isRight":true}]',
   '非正常消耗的直接材料、直接人工和制造费用应在发生时计入当期损益，不计入存货成本。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-2', '1-2-1', 3, '判断题',
   '商品流通企业在采购商品过程中发生的运输费、装卸费、保险费等进货费用，金额较小的，可以在发生时直接计入当期损益。（ ）',
   '[{"id":1,"option":"A","optionStr":"正确","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"错误","userResult":0,"isRight":false}]',
   '商品流通企业采购商品的进货费用一般计入存货成本；金额较小的，可以在发生时直接计入当期损益。',
   '[]', 0, 0, 0);

-- 1-2-2 第二节 存货的期末计量
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-2', '1-2-2', 1, '单选题',
   '资产负债表日，存货应当按照（ ）计量。',
   '[{"id":1,"option":"A","optionStr":"成本","userResult":0,"isRight":false},{"id":2,"option":"B","optionStr":"可变现净值","userResult":0,"isRight":false},{"id":3,"option":"C","optionStr":"成本与可变现净值孰低","userResult":0,"isRight":true},{"id":4,"option":"D","optionStr":"公允价值","userResult":0,"isRight":false}]',
   '资产负债表日，存货应当按照成本与可变现净值孰低计量；成本高于可变现净值的，应当计提存货跌价准备。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-2', '1-2-2', 1, '单选题',
   '2024年12月31日，乙公司库存A商品的成本为200万元，估计售价为190万元，估计销售费用及相关税费为5万元，此前未计提存货跌价准备。该商品应计提的存货跌价准备为（ ）万元。',
   '[{"id":1,"option":"A","optionStr":"0","userResult":0,"isRight":false},{"id":2,"option":"B","optionStr":"5","userResult":0,"isRight":false},{"id":3,"option":"C","optionStr":"10","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"15","userResult":0,"isRight":true}]',
   '可变现净值=190-5=185（万元），低于成本200万元，应计提存货跌价准备200-185=15（万元）。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-2', '1-2-2', 2, '多选题',
   '下列关于存货可变现净值的表述中，正确的有（ ）。',
   '[{"id":1,"option":"A","optionStr":"为执行销售合同而持有的存货，通常以合同价格作为其可变现净值的计算基础","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"直接用于出售的材料，以材料的估计售价为基础计算其可变现净值","userResult":0,"isRight":true},{"id":3,"option":"C","optionStr":"可变现净值等于存货的估计售价","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"确定存货的可变现净值时，应当考虑资产负债表日后事项的影响","userResult":0,"isRight":true}]',
   '可变现净值=估计售价-至完工时估计将要发生的成本-估计的销售费用以及相关税费，并不等于估计售价。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (1, '1-2', '1-2-2', 3, '判断题',
   '以前减记存货价值的影响因素已经消失的，减记的金额应当予以恢复，并在原已计提的存货跌价准备金额内转回。（ ）',
   '[{"id":1,"option":"A","optionStr":"正确","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"错误","userResult":0,"isRight":false}]',
   '以前减记存货价值的影响因素已经消失的，减记的金额应当予以恢复，并在原已计提的存货跌价准备金额内转回，转回的金额计入当期损益。',
   '[]', 0, 0, 0);

-- ===== subject 2 经济学基础 =====

INSERT INTO `Chapter` (`subjectId`,`chapterId`,`chapterName`,`sectionList`,`totalQuestion`,`practicedNumber`,`accuracy`,`isExpanded`) VALUES
  (2, '2-1', '第一章 需求、供给与均衡价格',
   '[{"sectionId":"2-1-1","chapterId":"2-1","sectionName":"第一节 需求与供给","hasPractice":false},{"sectionId":"2-1-2","chapterId":"2-1","sectionName":"第二节 需求价格弹性","hasPractice":false}]',
   7, 0, 0, 0);

-- 2-1-1 第一节 需求与供给
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-1', '2-1-1', 1, '单选题',
   '在其他条件不变的情况下，某商品价格上升，其需求量减少，这反映的是（ ）。',
   '[{"id":1,"option":"A","optionStr":"需求定理","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"供给定理","userResult":0,"isRight":false},{"id":3,"option":"C","optionStr":"边际效用递减规律","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"边际收益递减规律","userResult":0,"isRight":false}]',
   '需求定理：在其他条件不变时，商品的需求量与其价格呈反方向变动。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-1', '2-1-1', 2, '多选题',
   '下列因素中，会引起某商品需求曲线发生位移的有（ ）。',
   '[{"id":1,"option":"A","optionStr":"消费者收入变化","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"该商品自身价格变化","userResult":0,"isRight":false},{"id":3,"option":"C","optionStr":"相关商品价格变化","userResult":0,"isRight":true},{"id":4,"option":"D","optionStr":"消费者偏好变化","userResult":0,"isRight":true}]',
   '商品自身价格变化引起的是沿着需求曲线的移动（需求量的变动）；价格以外的因素变化引起需求曲线的位移（需求的变动）。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-1', '2-1-1', 3, '判断题',
   '政府实行最高限价时，最高限价通常低于均衡价格，容易导致市场短缺。（ ）',
   '[{"id":1,"option":"A","optionStr":"正确","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"错误","userResult":0,"isRight":false}]',
   '最高限价低于均衡价格，在该价格下需求量大于供给量，会出现短缺，可能引发排队、黑市等现象。',
   '[]', 0, 0, 0);

-- 2-1-2 第二节 需求价格弹性
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-1', '2-1-2', 1, '单选题',
   '某商品价格由10元下降为8元，需求量由100件增加到130件。以变动前的价格和需求量为基础计算，该商品的需求价格弹性系数（绝对值）为（ ）。',
   '[{"id":1,"option":"A","optionStr":"0.67","userResult":0,"isRight":false},{"id":2,"option":"B","optionStr":"1.2","userResult":0,"isRight":false},{"id":3,"option":"C","optionStr":"1.5","userResult":0,"isRight":true},{"id":4,"option":"D","optionStr":"2.0","userResult":0,"isRight":false}]',
   '需求量变动率=(130-100)/100=30%，价格变动率=(8-10)/10=-20%，需求价格弹性系数绝对值=30%/20%=1.5。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-1', '2-1-2', 1, '单选题',
   '如果某商品的需求价格弹性系数大于1，企业适当降低该商品的价格，会使其销售收入（ ）。',
   '[{"id":1,"option":"A","optionStr":"增加","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"减少","userResult":0,"isRight":false},{"id":3,"option":"C","optionStr":"不变","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"无法确定","userResult":0,"isRight":false}]',
   '需求富有弹性时，价格下降的幅度小于需求量增加的幅度，销售收入增加，即薄利多销。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-1', '2-1-2', 2, '多选题',
   '影响需求价格弹性的因素有（ ）。',
   '[{"id":1,"option":"A","optionStr":"替代品的数量和相近程度","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"商品的重要性","userResult":0,"isRight":true},{"id":3,"option":"C","optionStr":"商品用途的多少","userResult":0,"isRight":true},{"id":4,"option":"D","optionStr":"生产者的生产技术水平","userResult":0,"isRight":false}]',
   '影响需求价格弹性的因素包括替代品的数量和相近程度、商品的重要性、商品用途的多少和时间；生产技术水平影响的是供给。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-1', '2-1-2', 3, '判断题',
   '两种商品的需求交叉弹性系数为正数，说明这两种商品互为互补品。（ ）',
   '[{"id":1,"option":"A","optionStr":"正确","userResult":0,"isRight":false},{"id":2,"option":"B","optionStr":"错误","userResult":0,"isRight":true}]',
   '需求交叉弹性系数为正数，说明两种商品互为替代品；为负数，说明两种商品互为互补品。',
   '[]', 0, 0, 0);

INSERT INTO `Chapter` (`subjectId`,`chapterId`,`chapterName`,`sectionList`,`totalQuestion`,`practicedNumber`,`accuracy`,`isExpanded`) VALUES
  (2, '2-2', '第二章 消费者行为分析',
   '[{"sectionId":"2-2-1","chapterId":"2-2","sectionName":"第一节 效用与无差异曲线","hasPractice":false},{"sectionId":"2-2-2","chapterId":"2-2","sectionName":"第二节 预算约束与消费者均衡","hasPractice":false}]',
   7, 0, 0, 0);

-- 2-2-1 第一节 效用与无差异曲线
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-2', '2-2-1', 1, '单选题',
   '无差异曲线上任意一点斜率的绝对值表示（ ）。',
   '[{"id":1,"option":"A","optionStr":"商品边际替代率","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"边际效用","userResult":0,"isRight":false},{"id":3,"option":"C","optionStr":"边际成本","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"两种商品的价格之比","userResult":0,"isRight":false}]',
   '无差异曲线上某一点斜率的绝对值等于该点上两种商品的边际替代率。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-2', '2-2-1', 2, '多选题',
   '关于无差异曲线特征的说法，正确的有（ ）。',
   '[{"id":1,"option":"A","optionStr":"离原点越远的无差异曲线代表的效用水平越高","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"任意两条无差异曲线不能相交","userResult":0,"isRight":true},{"id":3,"option":"C","optionStr":"无差异曲线从左向右下方倾斜","userResult":0,"isRight":true},{"id":4,"option":"D","optionStr":"无差异曲线是凹向原点的","userResult":0,"isRight":false}]',
   '由于商品边际替代率递减，无差异曲线是凸向原点的，而不是凹向原点。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-2', '2-2-1', 3, '判断题',
   '基数效用论采用边际效用分析法，序数效用论采用无差异曲线和预算约束线分析法。（ ）',
   '[{"id":1,"option":"A","optionStr":"正确","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"错误","userResult":0,"isRight":false}]',
   '基数效用论认为效用可以计量并加总，采用边际效用分析法；序数效用论认为效用只能排序，采用无差异曲线和预算约束线分析法。',
   '[]', 0, 0, 0);

-- 2-2-2 第二节 预算约束与消费者均衡
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-2', '2-2-2', 1, '单选题',
   '在消费者收入和商品价格既定的条件下，消费者实现效用最大化的均衡点是（ ）。',
   '[{"id":1,"option":"A","optionStr":"无差异曲线与预算约束线的切点","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"无差异曲线与预算约束线的交点","userResult":0,"isRight":false},{"id":3,"option":"C","optionStr":"两条无差异曲线的交点","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"预算约束线与横轴的交点","userResult":0,"isRight":false}]',
   '消费者均衡点是预算约束线与可能达到的最高无差异曲线的切点，此时商品边际替代率等于两种商品的价格之比。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-2', '2-2-2', 1, '单选题',
   '若两种商品的价格同比例上升而消费者收入不变，则预算约束线会（ ）。',
   '[{"id":1,"option":"A","optionStr":"向右平移","userResult":0,"isRight":false},{"id":2,"option":"B","optionStr":"向左平移","userResult":0,"isRight":true},{"id":3,"option":"C","optionStr":"绕纵轴交点旋转","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"保持不变","userResult":0,"isRight":false}]',
   '两种商品价格同比例上升、收入不变，相当于实际收入减少，预算约束线斜率不变并向左平移。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-2', '2-2-2', 2, '多选题',
   '商品价格变动对需求量的影响可以分解为（ ）。',
   '[{"id":1,"option":"A","optionStr":"替代效应","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"收入效应","userResult":0,"isRight":true},{"id":3,"option":"C","optionStr":"挤出效应","userResult":0,"isRight":false},{"id":4,"option":"D","optionStr":"乘数效应","userResult":0,"isRight":false}]',
   '商品价格变动的总效应可以分解为替代效应和收入效应。',
   '[]', 0, 0, 0);
INSERT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`) VALUES
  (2, '2-2', '2-2-2', 3, '判断题',
   '对于正常品，替代效应与价格呈反方向变动，收入效应也与价格呈反方向变动，因此其需求曲线向右下方倾斜。（ ）',
   '[{"id":1,"option":"A","optionStr":"正确","userResult":0,"isRight":true},{"id":2,"option":"B","optionStr":"错误","userResult":0,"isRight":false}]',
   '正常品的替代效应和收入效应都与价格呈反方向变动，总效应也与价格呈反方向变动，需求曲线向右下方倾斜。',
   '[]', 0, 0, 0);

COMMIT;
