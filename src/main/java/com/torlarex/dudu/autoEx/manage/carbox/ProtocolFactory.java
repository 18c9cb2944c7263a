/*
 * Maps a protocol-box ID reported by the ProtocolService to a Protocol subclass. Each group of
 * case labels falls through to a single return, so every ID in a group gets the same class. Every
 * branch forwards the original protocolId, so an instance still receives the exact ID it was made
 * for. Any ID not listed reaches the default branch and gets a TestProtocol, so create always
 * returns a fresh non-null object. Every Protocol constructor pushes readiness flags to the
 * controller and runs init(), so calling create has side effects even if the result is discarded.
 */
package com.torlarex.dudu.autoEx.manage.carbox;

import app.ipc.RemoteModule;
import com.torlarex.dudu.autoEx.manage.carbox.variants.DualChannelReadTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.CommandReadTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.ScaledReadTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.FrameReadTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.OffsetReadTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.BasicReadTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.PacketReadTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.SimpleReadTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.SingleChannelReadTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.TpmsCheckTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.table.AlwaysEnabledTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.table.ChainTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.table.NoopTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.table.PairTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.table.SelectorTask;
import com.torlarex.dudu.autoEx.manage.carbox.variants.table.ToggleTask;

/**
 * Holds only the static create method and keeps no state, so calls for different IDs are
 * independent of each other.
 */
public class ProtocolFactory {

    /**
     * 根据协议盒ID选择对应的协议实现，未知ID使用测试模式
     *
     * @param remote 远程控制器
     */
    public static Protocol create(ProtocolService service, int protocolId, RemoteModule remote) {
        // Java rejects duplicate case labels at compile time, so an ID can belong to only one
        // group; moving an ID means deleting it from its current group first. The order of the
        // groups has no effect on which one matches.
        switch (protocolId) {
            // Example: 20 and 5243277 both fall through this run of labels to the ToggleTask
            // return.
            case 20:
            case 63:
            case 112:
            case 214:
            case 392:
            case 397:
            case 65599:
            case 65750:
            case 65928:
            case 131092:
            case 131135:
            case 131184:
            case 131286:
            case 196628:
            case 262164:
            case 393236:
            case 393328:
            case 458772:
            case 458864:
            case 524400:
            case 524685:
            case 589844:
            case 589936:
            case 590221:
            case 655380:
            case 655472:
            case 655757:
            case 721008:
            case 721293:
            case 786544:
            case 786829:
            case 852080:
            case 852365:
            case 917616:
            case 917901:
            case 983152:
            case 983437:
            case 1048688:
            case 1048973:
            case 1114224:
            case 1114509:
            case 1179760:
            case 1180045:
            case 1245296:
            case 1245581:
            case 1376368:
            case 1376653:
            case 1441904:
            case 1442189:
            case 1507725:
            case 1573261:
            case 1638797:
            case 1704333:
            case 1769869:
            case 1835405:
            case 1900656:
            case 1900941:
            case 1966477:
            case 2032013:
            case 2359693:
            case 2425229:
            case 2490765:
            case 2555924:
            case 2556301:
            case 2621837:
            case 2687373:
            case 2752909:
            case 2818445:
            case 2883981:
            case 2949517:
            case 3015053:
            case 3080589:
            case 3146125:
            case 3211661:
            case 3277197:
            case 3342733:
            case 3408269:
            case 3473805:
            case 3604877:
            case 3670413:
            case 3735949:
            case 3801485:
            case 3867021:
            case 3932557:
            case 3998093:
            case 4063629:
            case 4129165:
            case 4194701:
            case 4260237:
            case 4981133:
            case 5046669:
            case 5112205:
            case 5177741:
            case 5243277:
                // The matched ID is passed on unchanged. Adding another ID to this group needs
                // only a new case label in the run above.
                return new ToggleTask(service, remote, protocolId);

            // Example: 51 and 4063283 both reach the ChainTask return after this run of labels.
            case 51:
            case 261:
            case 369:
            case 438:
            case 65905:
            case 65974:
            case 131123:
            case 131441:
            case 196659:
            case 196977:
            case 262195:
            case 262513:
            case 327731:
            case 393267:
            case 458803:
            case 524339:
            case 589875:
            case 655411:
            case 720947:
            case 786483:
            case 852019:
            case 917555:
            case 983091:
            case 1048627:
            case 1114163:
            case 1179699:
            case 1245235:
            case 1310771:
            case 1376307:
            case 1441843:
            case 1507379:
            case 1572915:
            case 1638451:
            case 1703987:
            case 1769523:
            case 1835059:
            case 1900595:
            case 1966131:
            case 2031667:
            case 2097203:
            case 2162739:
            case 2228275:
            case 2293811:
            case 2359347:
            case 2424883:
            case 2490419:
            case 2555955:
            case 2687027:
            case 2752563:
            case 2818099:
            case 2883635:
            case 2949171:
            case 3014707:
            case 3080243:
            case 3145779:
            case 3211315:
            case 3276851:
            case 3342387:
            case 3407923:
            case 3932211:
            case 3997747:
            case 4063283:
                // Shared ChainTask group. The ID is forwarded unchanged.
                return new ChainTask(service, remote, protocolId);

            // Example: 61 and 4456509 both reach the NoopTask return. That instance is built like
            // any other branch, so it still runs the base constructor's flag updates and init().
            case 61:
            case 65597:
            case 131133:
            case 196669:
            case 262205:
            case 327741:
            case 393277:
            case 458813:
            case 524349:
            case 589885:
            case 655421:
            case 720957:
            case 786493:
            case 852029:
            case 917565:
            case 983101:
            case 1048637:
            case 1114173:
            case 1179709:
            case 1245245:
            case 1310781:
            case 1376317:
            case 1441853:
            case 1507389:
            case 1572925:
            case 1638461:
            case 1703997:
            case 1769533:
            case 1835069:
            case 1900605:
            case 1966141:
            case 2031677:
            case 2097213:
            case 2162749:
            case 2228285:
            case 2293821:
            case 2359357:
            case 2424893:
            case 2490429:
            case 2555965:
            case 2621501:
            case 2752573:
            case 2818109:
            case 2883645:
            case 2949181:
            case 3014717:
            case 3080253:
            case 3145789:
            case 3211325:
            case 3276861:
            case 3342397:
            case 3407933:
            case 3473469:
            case 3539005:
            case 3604541:
            case 3670077:
            case 3735613:
            case 3801149:
            case 4063293:
            case 4128829:
            case 4194365:
            case 4259901:
            case 4325437:
            case 4390973:
            case 4456509:
                return new NoopTask(service, remote, protocolId);

            // From here on, single-label cases return their own class directly. The multi-label
            // runs for PairTask, AlwaysEnabledTask, OffsetReadTask and SelectorTask each share one
            // return.
            case 187:
                // As in every branch, the subclass constructor first runs the base Protocol
                // constructor, which sets the controller flags from this subclass's has*
                // overrides.
                return new PacketReadTask(service, remote, protocolId);
            case 308:
                return new ScaledReadTask(service, remote, protocolId);
            case 334:
                return new FrameReadTask(service, remote, protocolId);
            // Example: 131487 falls through with 415 and the labels between them to the PairTask
            // return.
            case 415:
            case 131487:
            case 197023:
            case 262559:
            case 328095:
                return new PairTask(service, remote, protocolId);
            // 65648 is the only ID mapped to TpmsCheckTask.
            case 65648:
                return new TpmsCheckTask(service, remote, protocolId);
            case 65951:
                return new SimpleReadTask(service, remote, protocolId);
            case 196942:
            case 262478:
            case 459086:
            case 590158:
            case 917838:
            case 983374:
            case 1114446:
                return new AlwaysEnabledTask(service, remote, protocolId);
            case 524427:
            case 1507467:
                return new OffsetReadTask(service, remote, protocolId);
            case 524608:
                return new SingleChannelReadTask(service, remote, protocolId);
            // Example: 14614967 matches in this run and returns a SelectorTask whose protocolId is
            // 14614967.
            case 917769:
            case 1048841:
            case 2163127:
            case 2294199:
            case 2359735:
            case 5571012:
            case 6750660:
            case 14614967:
                return new SelectorTask(service, remote, protocolId);
            case 2228663:
                return new DualChannelReadTask(service, remote, protocolId);
            case 2687037:
                return new CommandReadTask(service, remote, protocolId);
            case 5833156:
                return new BasicReadTask(service, remote, protocolId);
            // Unlisted IDs, including 0 and negative values, build a TestProtocol. ProtocolService
            // treats that type as unsupported and says so, but still keeps the instance as its
            // active protocol.
            default:
                return new TestProtocol(service, remote, protocolId);
        }
    }
}
